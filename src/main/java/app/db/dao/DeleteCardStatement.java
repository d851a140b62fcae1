/*
 * Holds a reusable delete of one card by owner and id; callers must bind userUid to placeholder 1
 * and id to placeholder 2.
 */
package app.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteCardStatement extends SharedSQLiteStatement {
    public DeleteCardStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM Card WHERE userUid = ? AND id = ?";
    }
}
