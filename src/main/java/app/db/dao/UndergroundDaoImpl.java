/*
 * Reads and writes Underground rows, each holding a region code and two city names. getUnderground
 * always queries the same fixed region and returns its first row or null. saveUnderground passes
 * any number of rows to the insert adapter in one transaction.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import plus.yeti.plantain.db.model.subway.Underground;

/**
 * Underground table access, wrapped in the same begin/mark-successful/end transaction pattern as
 * the station DAO.
 */
public final class UndergroundDaoImpl implements UndergroundRepository {
    public final RoomDatabase database;
    /**
     * Created in the constructor over the same database, so its inserts join the transaction that
     * saveUnderground opens.
     */
    public final UndergroundInsertAdapter insertionAdapter;

    public UndergroundDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new UndergroundInsertAdapter(database);
    }

    @Override
    public final Underground getUnderground() {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM Underground WHERE region=?", 1);
        // The region is a constant rather than a parameter, so every call looks up the same row.
        statement.bindLong(1, 78);
        // Declared before the transaction so that it stays null when the cursor has no rows.
        Underground underground = null;
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            Cursor cursor = DBUtil.query(this.database, statement, false, null);
            try {
                int regionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "region");
                int cityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "city");
                int cityRusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cityRus");
                if (cursor.moveToFirst()) {
                    // region is read with getInt, so a NULL would come back as 0; the two city
                    // columns map SQL NULL to null.
                    underground = new Underground(cursor.getInt(regionIndex), cursor.isNull(cityIndex) ? null : cursor.getString(cityIndex), cursor.isNull(cityRusIndex) ? null : cursor.getString(cityRusIndex));
                }
                this.database.setTransactionSuccessful();
                return underground;
            } finally {
                cursor.close();
                statement.release();
            }
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Called with no arguments, the array is empty, nothing is inserted and the empty transaction
     * commits.
     */
    @Override
    public final void saveUnderground(Underground... undergrounds) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(undergrounds);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
