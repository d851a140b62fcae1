/*
 * Deletes a Ride row identified by four columns: userUid, cardId, date and lastPaymentDate. Room
 * compiles createQuery into a statement and calls bind once for each entity passed to
 * RideDao.delete.
 */
package app.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import plus.yeti.plantain.db.model.entity.Ride;

public final class RideDeleteAdapter extends EntityDeletionOrUpdateAdapter<Ride> {
    public RideDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `Ride` WHERE `userUid` = ? AND `cardId` = ? AND `date` = ? AND `lastPaymentDate` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Ride entity) {
        Ride ride = (Ride) entity;
        // A null userUid or cardId binds SQL NULL, which never compares equal, so such a ride
        // deletes nothing.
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
        statement.bindLong(4, ride.lastPaymentDate);
    }
}
