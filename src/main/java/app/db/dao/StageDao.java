/*
 * Saves and loads Stage rows in a Room database. saveStages writes a list through
 * StageInsertAdapter in one transaction, and getStages reads the rows of a single fixed region
 * back into Stage objects. Both methods call assertNotSuspendingTransaction and commit only after
 * their work finishes, so a thrown exception rolls the transaction back.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

import plus.yeti.plantain.db.model.subway.Stage;

public final class StageDao implements StageRepository {
    public final RoomDatabase __db;
    public final StageInsertAdapter __insertAdapter;

    public StageDao(RoomDatabase database) {
        this.__db = database;
        this.__insertAdapter = new StageInsertAdapter(database);
    }

    @Override // app.db.dao.StageRepository
    public final void saveStages(List<Stage> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // INSERT OR REPLACE lets a second save of the same stages overwrite conflicting rows
            // instead of failing; an empty list commits without writing.
            this.__insertAdapter.insert(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // app.db.dao.StageRepository
    public final List getStages() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Stage WHERE region=?", 1);
        // The region is fixed at 78 rather than passed in, so rows of any other region are never
        // returned.
        query.bindLong(1, 78);
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The cursor is closed and the query released in the inner finally, before the outer
            // finally ends the transaction.
            Cursor cursor = DBUtil.query(this.__db, query, false, null);
            try {
                int regionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "region");
                int stationIdFromColumn = CursorUtil.getColumnIndexOrThrow(cursor, "stationIdFrom");
                int stationIdToColumn = CursorUtil.getColumnIndexOrThrow(cursor, "stationIdTo");
                int transitTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "transitTime");
                int preferredCarriagesColumn = CursorUtil.getColumnIndexOrThrow(cursor, "preferredCarriages");
                // A raw list, matching the method's raw List return type; each element added is a
                // Stage.
                ArrayList stages = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    // Stage's constructor takes region, stationIdFrom, stationIdTo, transitTime
                    // and preferredCarriages in this order; the three text columns keep NULL as
                    // null.
                    stages.add(new Stage(cursor.getInt(regionColumn), cursor.isNull(stationIdFromColumn) ? null : cursor.getString(stationIdFromColumn), cursor.isNull(stationIdToColumn) ? null : cursor.getString(stationIdToColumn), cursor.getInt(transitTimeColumn), cursor.isNull(preferredCarriagesColumn) ? null : cursor.getString(preferredCarriagesColumn)));
                }
                this.__db.setTransactionSuccessful();
                return stages;
            } finally {
                cursor.close();
                query.release();
            }
        } finally {
            this.__db.endTransaction();
        }
    }
}
