/*
 * Rewrites every column of one Ride row, found by userUid, cardId, date and lastPaymentDate, using
 * UPDATE OR REPLACE. RideDao reuses one statement for each entity in updateAll and update.
 * Positions 1 to 19 set the columns in the same order as the insert adapter, and positions 20 to
 * 23 bind the key for the WHERE clause.
 */
package app.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import plus.yeti.plantain.db.model.entity.Ride;

public final class RideUpdateAdapter extends EntityDeletionOrUpdateAdapter<Ride> {
    public RideUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // With OR REPLACE, if the new values break a uniqueness constraint, SQLite deletes the
        // conflicting row before it applies the update, rather than failing.
        return "UPDATE OR REPLACE `Ride` SET `userUid` = ?,`cardId` = ?,`date` = ?,`type` = ?,`balance` = ?,`subwayRideCount` = ?,`onGroundRideCount` = ?,`lastRideCost` = ?,`lastValidator` = ?,`lastValidatorLike` = ?,`lastPaymentDate` = ?,`lastPaymentValue` = ?,`isBsk` = ?,`bskLastDate` = ?,`errorReadingBlock4` = ?,`errorReadingBlock5` = ?,`manufacturer` = ?,`product` = ?,`scanDate` = ? WHERE `userUid` = ? AND `cardId` = ? AND `date` = ? AND `lastPaymentDate` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Ride entity) {
        Ride ride = (Ride) entity;
        String userUid = ride.userUid;
        if (userUid == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, userUid);
        }
        String cardId = ride.cardId;
        if (cardId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, cardId);
        }
        statement.bindLong(3, ride.date);
        statement.bindLong(4, ride.type);
        statement.bindLong(5, ride.balance);
        statement.bindLong(6, ride.subwayRideCount);
        statement.bindLong(7, ride.onGroundRideCount);
        statement.bindLong(8, ride.lastRideCost);
        String lastValidator = ride.lastValidator;
        if (lastValidator == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, lastValidator);
        }
        Boolean lastValidatorLike = ride.lastValidatorLike;
        Integer lastValidatorLikeValue = lastValidatorLike == null ? null : Integer.valueOf(lastValidatorLike.booleanValue() ? 1 : 0);
        if (lastValidatorLikeValue == null) {
            statement.bindNull(10);
        } else {
            statement.bindLong(10, lastValidatorLikeValue.intValue());
        }
        statement.bindLong(11, ride.lastPaymentDate);
        statement.bindLong(12, ride.lastPaymentValue);
        Boolean isBsk = ride.isBsk;
        Integer isBskValue = isBsk == null ? null : Integer.valueOf(isBsk.booleanValue() ? 1 : 0);
        if (isBskValue == null) {
            statement.bindNull(13);
        } else {
            statement.bindLong(13, isBskValue.intValue());
        }
        statement.bindLong(14, ride.bskLastDate);
        statement.bindLong(15, ride.errorReadingBlock4 ? 1L : 0L);
        statement.bindLong(16, ride.errorReadingBlock5 ? 1L : 0L);
        String manufacturer = ride.manufacturer;
        if (manufacturer == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(17, manufacturer);
        }
        String product = ride.product;
        if (product == null) {
            statement.bindNull(18);
        } else {
            statement.bindString(18, product);
        }
        statement.bindLong(19, ride.scanDate);
        // The key values come from the same ride as the SET values at positions 1, 2, 3 and 11, so
        // these four columns are written back with the same values they are matched on and never
        // change through this adapter. A null userUid or cardId binds NULL here, which matches no
        // row.
        String keyUserUid = ride.userUid;
        if (keyUserUid == null) {
            statement.bindNull(20);
        } else {
            statement.bindString(20, keyUserUid);
        }
        String keyCardId = ride.cardId;
        if (keyCardId == null) {
            statement.bindNull(21);
        } else {
            statement.bindString(21, keyCardId);
        }
        statement.bindLong(22, ride.date);
        statement.bindLong(23, ride.lastPaymentDate);
    }
}
