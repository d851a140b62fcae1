/*
 * Binds a Stage's five fields, read through its getters, to an INSERT OR REPLACE on the Stage
 * table for the lists that StageDao saves. Room calls bind once for each stage on a compiled
 * statement.
 */
package app.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import plus.yeti.plantain.db.model.subway.Stage;

public final class StageInsertAdapter extends EntityInsertionAdapter<Stage> {
    public StageInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // The five placeholders must match the bind positions 1 to 5 in bind, in column order.
        return "INSERT OR REPLACE INTO `Stage` (`region`,`stationIdFrom`,`stationIdTo`,`transitTime`,`preferredCarriages`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Stage entity) {
        Stage stage = (Stage) entity;
        // region and transitTime are ints that bindLong widens to long.
        statement.bindLong(1, stage.getRegion());
        // Each nullable text field binds SQL NULL when its getter returns null, so a missing value
        // is stored as NULL rather than as text.
        if (stage.getStationIdFrom() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, stage.getStationIdFrom());
        }
        if (stage.getStationIdTo() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, stage.getStationIdTo());
        }
        statement.bindLong(4, stage.getTransitTime());
        if (stage.getPreferredCarriages() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, stage.getPreferredCarriages());
        }
    }
}
