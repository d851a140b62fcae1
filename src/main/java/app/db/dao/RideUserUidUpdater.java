/*
 * Holds a reusable UPDATE that moves one card's Ride rows from one userUid to another: the new
 * userUid binds first, then the old userUid, then the cardId.
 */
package app.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class RideUserUidUpdater extends SharedSQLiteStatement {
    public RideUserUidUpdater(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE Ride SET userUid = ? WHERE userUid = ? AND cardId = ?";
    }
}
