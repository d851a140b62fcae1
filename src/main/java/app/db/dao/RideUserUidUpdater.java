package app.db.dao;

/**
 * Statement for moving rides of one card from one userUid to another.
 */
public final class RideUserUidUpdater extends t1.x_2 {
    public RideUserUidUpdater(t1.t_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        // The new userUid is placeholder 1, and the old userUid and cardId follow.
        return "UPDATE Ride SET userUid = ? WHERE userUid = ? AND cardId = ?";
    }
}
