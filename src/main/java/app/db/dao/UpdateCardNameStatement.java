package app.db.dao;

import persistence.Database;
import persistence.SharedStatement;

/**
 * Renames one card, identified by its id and userUid.
 */
public final class UpdateCardNameStatement extends SharedStatement {
    public UpdateCardNameStatement(Database database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // Bind order: name at 1, id at 2, userUid at 3.
        return "UPDATE Card SET name =? WHERE id = ? AND userUid = ?";
    }
}
