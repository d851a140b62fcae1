package app.db.dao;

import plus.yeti.plantain.db.model.entity.Ride;

/**
 * Rewrites every column of a Ride row, locating the row by its key values.
 */
public final class RideUpdateAdapter extends t1.h_2 {
    public RideUpdateAdapter(t1.t_2 database) {
        super(database, 0);
    }

    @Override
    public final String b() {
        // The key appears twice. Positions 1 to 19 set the new values, and positions 20 to 23 pick
        // the old row. UPDATE OR REPLACE lets a key change overwrite a clashing row instead of
        // failing.
        return "UPDATE OR REPLACE `Ride` SET `userUid` = ?,`cardId` = ?,`date` = ?,`type` = ?,`balance` = ?,`subwayRideCount` = ?,`onGroundRideCount` = ?,`lastRideCost` = ?,`lastValidator` = ?,`lastValidatorLike` = ?,`lastPaymentDate` = ?,`lastPaymentValue` = ?,`isBsk` = ?,`bskLastDate` = ?,`errorReadingBlock4` = ?,`errorReadingBlock5` = ?,`manufacturer` = ?,`product` = ?,`scanDate` = ? WHERE `userUid` = ? AND `cardId` = ? AND `date` = ? AND `lastPaymentDate` = ?";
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
        // The WHERE keys are taken from the same ride as the new values. A ride whose key fields
        // were changed therefore searches for the new key, not the old one.
        String keyUserUid = ride.userUid;
        if (keyUserUid == null) {
            statement.E0(20);
        } else {
            statement.q(20, keyUserUid);
        }
        String keyCardId = ride.cardId;
        if (keyCardId == null) {
            statement.E0(21);
        } else {
            statement.q(21, keyCardId);
        }
        // Positions 22 and 23 must stay in the WHERE clause order: date, then lastPaymentDate.
        statement.f0(22, ride.date);
        statement.f0(23, ride.lastPaymentDate);
    }
}
