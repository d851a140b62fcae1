/*
 * Stores and loads Ride rows in a Room database. Reads bind their arguments into a pooled query,
 * walk the cursor and rebuild each Ride. Writes hand the entities to the insert, update and delete
 * adapters built in the constructor. Every public method calls assertNotSuspendingTransaction
 * before it opens its transaction, and runs its work between beginTransaction and endTransaction.
 * It marks the transaction successful only after the work finishes, so an exception skips that
 * mark and endTransaction rolls everything back. All adapters and the shared delete statement are
 * built on the same database passed to the constructor.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import plus.yeti.plantain.db.model.entity.Ride;

public final class RideDao implements RideRepository {
    /**
     * Database that every adapter and statement below is built on; each transaction in this class
     * is opened and closed on it.
     */
    public final RoomDatabase __db;
    /**
     * Writes with INSERT OR REPLACE, so a ride that breaks a uniqueness constraint on an existing
     * row replaces that row instead of failing.
     */
    public final RideInsertAdapter __insertAdapter;
    /**
     * Deletes the row that matches a ride's userUid, cardId, date and lastPaymentDate.
     */
    public final RideDeleteAdapter __deleteAdapter;
    /**
     * Rewrites all 19 columns of the row that matches a ride's userUid, cardId, date and
     * lastPaymentDate.
     */
    public final RideUpdateAdapter __updateAdapter;
    /**
     * Pooled DELETE matched on cardId, userUid and date only; updateRideTime uses it.
     */
    public final RideDeleteStatement __deleteStatement;

    public RideDao(RoomDatabase database) {
        this.__db = database;
        this.__insertAdapter = new RideInsertAdapter(database);
        this.__deleteAdapter = new RideDeleteAdapter(database);
        this.__updateAdapter = new RideUpdateAdapter(database);
        new RideUserUidUpdater(database);
        this.__deleteStatement = new RideDeleteStatement(database);
    }

    /**
     * Inserts the whole list in one transaction, so if any insert throws, none of the list is
     * kept; an empty list commits without writing.
     */
    @Override // app.db.dao.RideRepository
    public final void insertAll(List<? extends Ride> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertAdapter.insert(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Returns a new list of every Ride whose userUid and cardId equal the arguments, in no
     * guaranteed order because the query has no ORDER BY; no match gives an empty list, not null.
     */
    @Override // app.db.dao.RideRepository
    public final List<Ride> findRides(String userUid, String cardId) {
        // Placeholder 1 is userUid and 2 is cardId. A null argument binds SQL NULL, and since a
        // comparison with NULL is never true in SQL, a null userUid or cardId matches no row and
        // yields an empty list.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Ride WHERE userUid = ? AND cardId = ?", 2);
        if (userUid == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, userUid);
        }
        if (cardId == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, cardId);
        }
        // The read runs inside a transaction that is committed only after every row is converted;
        // the inner finally closes the cursor and releases the query before the outer finally ends
        // the transaction.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            Cursor cursor = DBUtil.query(this.__db, query, false, null);
            try {
                // Column indexes are looked up by name once, before the loop;
                // getColumnIndexOrThrow throws if the result lacks a column, so the Ride table and
                // these names must agree.
                int userUidColumn = CursorUtil.getColumnIndexOrThrow(cursor, "userUid");
                int cardIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "cardId");
                int dateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                int typeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                int balanceColumn = CursorUtil.getColumnIndexOrThrow(cursor, "balance");
                int subwayRideCountColumn = CursorUtil.getColumnIndexOrThrow(cursor, "subwayRideCount");
                int onGroundRideCountColumn = CursorUtil.getColumnIndexOrThrow(cursor, "onGroundRideCount");
                int lastRideCostColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lastRideCost");
                int lastValidatorColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lastValidator");
                int lastValidatorLikeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lastValidatorLike");
                int lastPaymentDateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lastPaymentDate");
                int lastPaymentValueColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lastPaymentValue");
                int isBskColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isBsk");
                int bskLastDateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "bskLastDate");
                int errorReadingBlock4Column = CursorUtil.getColumnIndexOrThrow(cursor, "errorReadingBlock4");
                int errorReadingBlock5Column = CursorUtil.getColumnIndexOrThrow(cursor, "errorReadingBlock5");
                int manufacturerColumn = CursorUtil.getColumnIndexOrThrow(cursor, "manufacturer");
                int productColumn = CursorUtil.getColumnIndexOrThrow(cursor, "product");
                int scanDateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "scanDate");
                // Sized to the row count up front, so adding the rows never has to grow the list.
                ArrayList<Ride> rides = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    // Text columns keep NULL as null; plain numeric columns are read directly with
                    // getInt or getLong.
                    String rideUserUid = cursor.isNull(userUidColumn) ? null : cursor.getString(userUidColumn);
                    String rideCardId = cursor.isNull(cardIdColumn) ? null : cursor.getString(cardIdColumn);
                    long date = cursor.getLong(dateColumn);
                    int type = cursor.getInt(typeColumn);
                    int balance = cursor.getInt(balanceColumn);
                    int subwayRideCount = cursor.getInt(subwayRideCountColumn);
                    int onGroundRideCount = cursor.getInt(onGroundRideCountColumn);
                    int lastRideCost = cursor.getInt(lastRideCostColumn);
                    String lastValidator = cursor.isNull(lastValidatorColumn) ? null : cursor.getString(lastValidatorColumn);
                    // Booleans are stored as integers. For the nullable Boolean fields, NULL stays
                    // null, 0 becomes false and any other value becomes true; for example a stored
                    // 1 gives TRUE and a stored NULL gives null, not false.
                    Integer lastValidatorLikeValue = cursor.isNull(lastValidatorLikeColumn) ? null : Integer.valueOf(cursor.getInt(lastValidatorLikeColumn));
                    Boolean lastValidatorLike = lastValidatorLikeValue == null ? null : Boolean.valueOf(lastValidatorLikeValue.intValue() != 0);
                    long lastPaymentDate = cursor.getLong(lastPaymentDateColumn);
                    int lastPaymentValue = cursor.getInt(lastPaymentValueColumn);
                    Integer isBskValue = cursor.isNull(isBskColumn) ? null : Integer.valueOf(cursor.getInt(isBskColumn));
                    Boolean isBsk = isBskValue == null ? null : Boolean.valueOf(isBskValue.intValue() != 0);
                    long bskLastDate = cursor.getLong(bskLastDateColumn);
                    // These two are primitive booleans, so only zero against nonzero matters: a
                    // stored 2 still reads as true.
                    boolean errorReadingBlock4 = cursor.getInt(errorReadingBlock4Column) != 0;
                    boolean errorReadingBlock5 = cursor.getInt(errorReadingBlock5Column) != 0;
                    String manufacturer = cursor.isNull(manufacturerColumn) ? null : cursor.getString(manufacturerColumn);
                    String product = cursor.isNull(productColumn) ? null : cursor.getString(productColumn);
                    long scanDate = cursor.getLong(scanDateColumn);
                    // The 19 arguments are positional and must follow the Ride constructor's
                    // order; swapping two values of the same type, such as balance and
                    // subwayRideCount, would still compile but mix up the fields.
                    rides.add(new Ride(rideUserUid, rideCardId, date, type, balance, subwayRideCount, onGroundRideCount, lastRideCost, lastValidator, lastValidatorLike, lastPaymentDate, lastPaymentValue, isBsk, bskLastDate, errorReadingBlock4, errorReadingBlock5, manufacturer, product, scanDate));
                }
                this.__db.setTransactionSuccessful();
                return rides;
            } finally {
                cursor.close();
                // release returns the query object to Room's shared pool, so it must not be used
                // after this point.
                query.release();
            }
        } finally {
            this.__db.endTransaction();
        }
    }

    // Deletes the ride of the given user and card with the given date
    @Override // app.db.dao.RideRepository
    public final void updateRideTime(String userUid, String cardId, long date) {
        // Rows are matched on cardId, userUid and date only, so every ride of that card and user
        // with that date is removed, whatever its lastPaymentDate; for example, two rows with date
        // 100 and lastPaymentDate 5 and 7 are both deleted.
        this.__db.assertNotSuspendingTransaction();
        // acquire hands out the shared compiled statement, or a new one if that statement is
        // already in use; it must be given back with release, which the finally below does.
        SupportSQLiteStatement statement = this.__deleteStatement.acquire();
        // The bind order follows RideDeleteStatement's SQL, where cardId is placeholder 1 and
        // userUid is placeholder 2, the reverse of findRides; swapping them would compare each
        // value against the wrong column.
        if (cardId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, cardId);
        }
        if (userUid == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, userUid);
        }
        statement.bindLong(3, date);
        // The transaction opens only after binding; if the delete throws, endTransaction rolls it
        // back and the statement is still released.
        this.__db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__deleteStatement.release(statement);
        }
    }

    /**
     * Filters only on userUid and cardId, with the same binding, null handling and row conversion
     * as findRides, so both return the same rows for the same arguments.
     */
    @Override // app.db.dao.RideRepository
    public final List<Ride> findRidesByStatus(String userUid, String cardId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Ride WHERE userUid = ? AND cardId = ?", 2);
        if (userUid == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, userUid);
        }
        if (cardId == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, cardId);
        }
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            Cursor cursor = DBUtil.query(this.__db, query, false, null);
            try {
                int userUidColumn = CursorUtil.getColumnIndexOrThrow(cursor, "userUid");
                int cardIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "cardId");
                int dateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                int typeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                int balanceColumn = CursorUtil.getColumnIndexOrThrow(cursor, "balance");
                int subwayRideCountColumn = CursorUtil.getColumnIndexOrThrow(cursor, "subwayRideCount");
                int onGroundRideCountColumn = CursorUtil.getColumnIndexOrThrow(cursor, "onGroundRideCount");
                int lastRideCostColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lastRideCost");
                int lastValidatorColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lastValidator");
                int lastValidatorLikeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lastValidatorLike");
                int lastPaymentDateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lastPaymentDate");
                int lastPaymentValueColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lastPaymentValue");
                int isBskColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isBsk");
                int bskLastDateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "bskLastDate");
                int errorReadingBlock4Column = CursorUtil.getColumnIndexOrThrow(cursor, "errorReadingBlock4");
                int errorReadingBlock5Column = CursorUtil.getColumnIndexOrThrow(cursor, "errorReadingBlock5");
                int manufacturerColumn = CursorUtil.getColumnIndexOrThrow(cursor, "manufacturer");
                int productColumn = CursorUtil.getColumnIndexOrThrow(cursor, "product");
                int scanDateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "scanDate");
                // Any change to the Ride columns must be made here as well as in findRides,
                // because each method builds its rides separately.
                ArrayList<Ride> rides = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    String rideUserUid = cursor.isNull(userUidColumn) ? null : cursor.getString(userUidColumn);
                    String rideCardId = cursor.isNull(cardIdColumn) ? null : cursor.getString(cardIdColumn);
                    long date = cursor.getLong(dateColumn);
                    int type = cursor.getInt(typeColumn);
                    int balance = cursor.getInt(balanceColumn);
                    int subwayRideCount = cursor.getInt(subwayRideCountColumn);
                    int onGroundRideCount = cursor.getInt(onGroundRideCountColumn);
                    int lastRideCost = cursor.getInt(lastRideCostColumn);
                    String lastValidator = cursor.isNull(lastValidatorColumn) ? null : cursor.getString(lastValidatorColumn);
                    Integer lastValidatorLikeValue = cursor.isNull(lastValidatorLikeColumn) ? null : Integer.valueOf(cursor.getInt(lastValidatorLikeColumn));
                    Boolean lastValidatorLike = lastValidatorLikeValue == null ? null : Boolean.valueOf(lastValidatorLikeValue.intValue() != 0);
                    long lastPaymentDate = cursor.getLong(lastPaymentDateColumn);
                    int lastPaymentValue = cursor.getInt(lastPaymentValueColumn);
                    Integer isBskValue = cursor.isNull(isBskColumn) ? null : Integer.valueOf(cursor.getInt(isBskColumn));
                    Boolean isBsk = isBskValue == null ? null : Boolean.valueOf(isBskValue.intValue() != 0);
                    long bskLastDate = cursor.getLong(bskLastDateColumn);
                    boolean errorReadingBlock4 = cursor.getInt(errorReadingBlock4Column) != 0;
                    boolean errorReadingBlock5 = cursor.getInt(errorReadingBlock5Column) != 0;
                    String manufacturer = cursor.isNull(manufacturerColumn) ? null : cursor.getString(manufacturerColumn);
                    String product = cursor.isNull(productColumn) ? null : cursor.getString(productColumn);
                    long scanDate = cursor.getLong(scanDateColumn);
                    rides.add(new Ride(rideUserUid, rideCardId, date, type, balance, subwayRideCount, onGroundRideCount, lastRideCost, lastValidator, lastValidatorLike, lastPaymentDate, lastPaymentValue, isBsk, bskLastDate, errorReadingBlock4, errorReadingBlock5, manufacturer, product, scanDate));
                }
                this.__db.setTransactionSuccessful();
                return rides;
            } finally {
                cursor.close();
                query.release();
            }
        } finally {
            this.__db.endTransaction();
        }
    }

    // Updates each of the given rides
    @Override // app.db.dao.RideRepository
    public final void updateAll(List<? extends Ride> list) {
        // All rides share one statement, rebound and run once per ride inside one transaction; if
        // any update throws, setTransactionSuccessful is skipped and endTransaction also rolls
        // back the updates already made.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            RideUpdateAdapter rideUpdateAdapter = this.__updateAdapter;
            Objects.requireNonNull(rideUpdateAdapter);
            // One compiled statement is reused for every ride; bind overwrites all 23 placeholders
            // each time, so no value carries over from the previous ride.
            SupportSQLiteStatement statement = rideUpdateAdapter.acquire();
            try {
                Iterator<? extends Ride> it = list.iterator();
                while (it.hasNext()) {
                    rideUpdateAdapter.bind(statement, it.next());
                    // A ride whose key matches no row changes nothing and raises no error; an
                    // empty list runs no update and commits an empty transaction.
                    statement.executeUpdateDelete();
                }
            } finally {
                // The statement is given back even if an update throws partway through. Rides
                // updated before the failure are not restored by this block.
                rideUpdateAdapter.release(statement);
            }
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Works like insertAll for a varargs array; called with no rides, it commits without writing.
     */
    @Override // app.db.dao.RideRepository
    public final void insert(Ride... rides) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertAdapter.insert(rides);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * handleMultiple runs the update once per ride on a pooled statement and returns the total of
     * affected rows; that total is discarded here, so a ride that matched no row goes unnoticed.
     */
    @Override // app.db.dao.RideRepository
    public final void update(Ride... rides) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__updateAdapter.handleMultiple(rides);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Each ride is deleted by its userUid, cardId, date and lastPaymentDate only, so its other
     * fields need not match the stored row; all the deletes commit or roll back together.
     */
    @Override // app.db.dao.RideRepository
    public final void delete(Ride... rides) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__deleteAdapter.handleMultiple(rides);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
}
