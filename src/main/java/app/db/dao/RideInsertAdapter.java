/*
 * Turns a Ride into the 19 bound values of an INSERT OR REPLACE on the Ride table. Room compiles
 * createQuery once for each acquired statement, then calls bind for each entity before running the
 * insert. A row that breaks a uniqueness constraint is replaced rather than raising an error, so
 * inserting a ride a second time overwrites the stored one instead of failing. RideDao reads the
 * columns back in the same shapes that bind writes here.
 */
package app.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import plus.yeti.plantain.db.model.entity.Ride;

public final class RideInsertAdapter extends EntityInsertionAdapter<Ride> {
    public RideInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // The 19 columns and the 19 placeholders must line up one to one with the bind positions
        // in bind. Adding a column means updating all three.
        return "INSERT OR REPLACE INTO `Ride` (`userUid`,`cardId`,`date`,`type`,`balance`,`subwayRideCount`,`onGroundRideCount`,`lastRideCost`,`lastValidator`,`lastValidatorLike`,`lastPaymentDate`,`lastPaymentValue`,`isBsk`,`bskLastDate`,`errorReadingBlock4`,`errorReadingBlock5`,`manufacturer`,`product`,`scanDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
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
        // Int fields are widened to long by bindLong; date and the other long values go in
        // unchanged.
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
        // Nullable Booleans keep three states: null binds NULL, true binds 1 and false binds 0,
        // which matches how RideDao turns them back into Boolean.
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
        // Primitive booleans are never NULL: true binds 1 and false binds 0.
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
        // scanDate must stay at position 19, the last column named in createQuery.
        statement.bindLong(19, ride.scanDate);
    }
}
