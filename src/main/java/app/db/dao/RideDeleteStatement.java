/*
 * Holds a reusable DELETE that removes Ride rows by cardId, userUid and date, which its caller
 * binds in that order.
 */
package app.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class RideDeleteStatement extends SharedSQLiteStatement {
    public RideDeleteStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM Ride WHERE cardId = ? AND userUid=? AND date=?";
    }
}
