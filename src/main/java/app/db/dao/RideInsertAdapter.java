package app.db.dao;

import plus.yeti.plantain.db.model.entity.Ride;

/**
 * Insert adapter for Ride. Its SQL is INSERT OR REPLACE, so a row with the same key replaces the
 * old one instead of failing.
 */
public final class RideInsertAdapter extends t1.h_2 {
    public RideInsertAdapter(t1.t_2 database) {
        super(database, 1);
    }

    @Override
    public final String b() {
        // The 19 columns and the 19 placeholders must line up one to one with the bind positions
        // in d. Adding a column means updating all three.
        return "INSERT OR REPLACE INTO `Ride` (`userUid`,`cardId`,`date`,`type`,`balance`,`subwayRideCount`,`onGroundRideCount`,`lastRideCost`,`lastValidator`,`lastValidatorLike`,`lastPaymentDate`,`lastPaymentValue`,`isBsk`,`bskLastDate`,`errorReadingBlock4`,`errorReadingBlock5`,`manufacturer`,`product`,`scanDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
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
        statement.f0(4, ride.type);
        statement.f0(5, ride.balance);
        statement.f0(6, ride.subwayRideCount);
        statement.f0(7, ride.onGroundRideCount);
        statement.f0(8, ride.lastRideCost);
        String lastValidator = ride.lastValidator;
        if (lastValidator == null) {
            statement.E0(9);
        } else {
            statement.q(9, lastValidator);
        }
        Boolean lastValidatorLike = ride.lastValidatorLike;
        // Tri-state flag stored as an integer: true is 1, false is 0, and null is kept as NULL.
        // Reading it back turns 1 into true.
        Integer lastValidatorLikeValue = lastValidatorLike == null ? null : Integer.valueOf(lastValidatorLike.booleanValue() ? 1 : 0);
        if (lastValidatorLikeValue == null) {
            statement.E0(10);
        } else {
            statement.f0(10, lastValidatorLikeValue.intValue());
        }
        statement.f0(11, ride.lastPaymentDate);
        statement.f0(12, ride.lastPaymentValue);
        Boolean isBsk = ride.isBsk;
        Integer isBskValue = isBsk == null ? null : Integer.valueOf(isBsk.booleanValue() ? 1 : 0);
        if (isBskValue == null) {
            statement.E0(13);
        } else {
            statement.f0(13, isBskValue.intValue());
        }
        statement.f0(14, ride.bskLastDate);
        // Non-null booleans are stored as 1 or 0, matching the != 0 test used when reading them
        // back.
        statement.f0(15, ride.errorReadingBlock4 ? 1L : 0L);
        statement.f0(16, ride.errorReadingBlock5 ? 1L : 0L);
        String manufacturer = ride.manufacturer;
        if (manufacturer == null) {
            statement.E0(17);
        } else {
            statement.q(17, manufacturer);
        }
        String product = ride.product;
        if (product == null) {
            statement.E0(18);
        } else {
            statement.q(18, product);
        }
        statement.f0(19, ride.scanDate);
    }
}
