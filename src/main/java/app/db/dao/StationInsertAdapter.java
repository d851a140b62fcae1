/*
 * Turns Station objects into the bound parameters of one INSERT OR REPLACE statement on the
 * Station table. Room's insertion adapter compiles the SQL from createQuery and calls bind once
 * for each entity before executing it, so the placeholder order in createQuery and the indices in
 * bind must agree.
 */
package app.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import plus.yeti.plantain.db.model.subway.Station;

public final class StationInsertAdapter extends EntityInsertionAdapter<Station> {
    public StationInsertAdapter(RoomDatabase database) {
        super(database);
    }

    /**
     * On a key or unique conflict, SQLite deletes the existing row and writes this one, so saving
     * the same station again replaces it rather than duplicating it.
     */
    @Override
    public final String createQuery() {
        // Placeholder order here fixes the bind indices used in bind(); reordering columns means
        // renumbering every bind.
        return "INSERT OR REPLACE INTO `Station` (`id`,`region`,`laneNumber`,`nameEng`,`nameRus`,`firstTrain1Odd`,`firstTrain1Even`,`firstTrain2Odd`,`firstTrain2Even`,`lastTrain1`,`lastTrain2`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Each nullable String field is checked first because bindString rejects null, and null fields
     * are written as SQL NULL. Indices run from 1 for id through 11 for lastTrain2.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, Station value) {
        Station station = (Station) value;
        if (station.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, station.getId());
        }
        // region and laneNumber are bound with bindLong without null checks, matching the getInt
        // reads in StationDaoImpl.
        statement.bindLong(2, station.getRegion());
        statement.bindLong(3, station.getLaneNumber());
        if (station.getNameEng() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, station.getNameEng());
        }
        if (station.getNameRus() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, station.getNameRus());
        }
        if (station.getFirstTrain1Odd() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, station.getFirstTrain1Odd());
        }
        if (station.getFirstTrain1Even() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, station.getFirstTrain1Even());
        }
        if (station.getFirstTrain2Odd() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, station.getFirstTrain2Odd());
        }
        if (station.getFirstTrain2Even() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, station.getFirstTrain2Even());
        }
        if (station.getLastTrain1() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, station.getLastTrain1());
        }
        if (station.getLastTrain2() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, station.getLastTrain2());
        }
    }
}
