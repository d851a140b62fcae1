package app.db.dao;

/**
 * Deletes rides by card, user and exact date.
 */
public final class RideDeleteStatement extends t1.x_2 {
    public RideDeleteStatement(t1.t_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        // cardId comes first here, so callers bind cardId at 1 and userUid at 2.
        return "DELETE FROM Ride WHERE cardId = ? AND userUid=? AND date=?";
    }
}
