/*
 * Holds a reusable statement that moves one card to a new owner: placeholder 1 is the new userUid,
 * placeholder 2 the current userUid and placeholder 3 the card id.
 */
package app.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateCardUserUidStatement extends SharedSQLiteStatement {
    public UpdateCardUserUidStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE Card SET userUid = ? WHERE userUid = ? AND id = ?";
    }
}
