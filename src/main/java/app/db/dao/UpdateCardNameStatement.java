/*
 * Holds a reusable rename of one card; callers bind the new name first, then id, then userUid, and
 * the other columns stay unchanged.
 */
package app.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateCardNameStatement extends SharedSQLiteStatement {
    public UpdateCardNameStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE Card SET name =? WHERE id = ? AND userUid = ?";
    }
}
