/*
 * Writes Vestibule objects into the Vestibule table by binding each object's fourteen fields to an
 * insert. The insert replaces any row that conflicts on a unique or primary key instead of
 * failing.
 */
package app.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import plus.yeti.plantain.db.model.subway.Vestibule;

public final class VestibuleInsertionAdapter extends EntityInsertionAdapter<Vestibule> {
    public VestibuleInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `Vestibule` (`id`,`region`,`stationId`,`nameRus`,`nameEnd`,`address`,`coordinate`,`downTime`,`upTime`,`timeOpen`,`timeCloseInput`,`timeCloseExit`,`available`,`preferredCarriages`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Placeholders follow the column list in createQuery exactly, so adding or reordering a column
     * means changing both together. Each text getter is checked for null and bound as NULL when it
     * returns null. Region, downTime and upTime are widened from int to long.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, Vestibule value) {
        Vestibule vestibule = value;
        if(vestibule.getId()==null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, vestibule.getId());
        }
        statement.bindLong(2, (long) vestibule.getRegion());
        if(vestibule.getStationId()==null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, vestibule.getStationId());
        }
        if(vestibule.getNameRus()==null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, vestibule.getNameRus());
        }
        if(vestibule.getNameEnd()==null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, vestibule.getNameEnd());
        }
        if(vestibule.getAddress()==null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, vestibule.getAddress());
        }
        if(vestibule.getCoordinate()==null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, vestibule.getCoordinate());
        }
        statement.bindLong(8, (long) vestibule.getDownTime());
        statement.bindLong(9, (long) vestibule.getUpTime());
        if(vestibule.getTimeOpen()==null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, vestibule.getTimeOpen());
        }
        if(vestibule.getTimeCloseInput()==null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, vestibule.getTimeCloseInput());
        }
        if(vestibule.getTimeCloseExit()==null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, vestibule.getTimeCloseExit());
        }
        // SQLite has no boolean type, so available is stored as 1 for true and 0 for false,
        // matching the != 0 test used when it is read back.
        statement.bindLong(13, vestibule.getAvailable() ? 1 : 0);
        if(vestibule.getPreferredCarriages()==null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, vestibule.getPreferredCarriages());
        }
    }
}
