package app.db.dao;

import persistence.Database;
import persistence.SharedStatement;

/**
 * Single-row delete with the parameter order userUid, then id.
 */
public final class DeleteCardStatement extends SharedStatement {
    public DeleteCardStatement(Database database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // Callers must bind userUid at index 1 and id at index 2.
        return "DELETE FROM Card WHERE userUid = ? AND id = ?";
    }
}
