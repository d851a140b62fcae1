package app.db.dao;

import plus.yeti.plantain.db.model.entity.Ride;

/**
 * Deletes Ride rows matched on the four key columns, with one statement run per entity.
 */
public final class RideDeleteAdapter extends t1.h_2 {
    public RideDeleteAdapter(t1.t_2 database) {
        super(database, 0);
    }

    @Override
    public final String b() {
        // A row is removed only when all four values match. A NULL userUid or cardId never
        // compares equal in SQL, so such rides are never deleted.
        return "DELETE FROM `Ride` WHERE `userUid` = ? AND `cardId` = ? AND `date` = ? AND `lastPaymentDate` = ?";
    }

    @Override
    public final void d(y1.f_2 statement, Object entity) {
        Ride ride = (Ride) entity;
        String userUid = ride.userUid;
        if (userUid == null) {
            statement.E0(1);
        } else {
            statement.q(1, userUid);
        }
        String cardId = ride.cardId;
        if (cardId == null) {
            statement.E0(2);
        } else {
            statement.q(2, cardId);
        }
        statement.f0(3, ride.date);
        statement.f0(4, ride.lastPaymentDate);
    }
}
