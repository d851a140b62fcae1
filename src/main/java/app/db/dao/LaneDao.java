/*
 * Saves and reads Lane rows through Room on behalf of LaneRepository. saveLanes writes a whole
 * list through an INSERT OR REPLACE adapter inside one transaction, and getLanes reads back every
 * lane of one region, building a new Lane from each cursor row. Lane values are read through
 * getters when binding, and this class offers no update or delete.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import plus.yeti.plantain.db.model.subway.Lane;

public final class LaneDao implements LaneRepository {
    /**
     * Both methods open their transactions and queries on this database.
     */
    public final RoomDatabase database;

    /**
     * INSERT OR REPLACE means re-saving a lane that clashes on a key overwrites the stored row
     * instead of failing.
     */
    public final EntityInsertionAdapter<Lane> insertAdapter;

    public LaneDao(final RoomDatabase database) {
        this.database = database;
        insertAdapter = new EntityInsertionAdapter<Lane>(database) {
            @Override
            public String createQuery() {
                // The column order fixes parameter indices 1 to 8 in bind(). region, number and
                // carriageCount are primitive ints and are always bound.
                return "INSERT OR REPLACE INTO `Lane` (`region`,`number`,`titleEng`,`titleRus`,`carriageCount`,`color`,`stationId1`,`stationId2`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final Lane item) {
                final Lane entity = (Lane) item;
                // region and number are widened to long here and narrowed back with getInt when
                // read.
                statement.bindLong(1, entity.getRegion());
                statement.bindLong(2, entity.getNumber());
                // Nullable text columns bind NULL explicitly, and color is stored as the exact
                // text given.
                if (entity.getTitleEng() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getTitleEng());
                }
                if (entity.getTitleRus() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getTitleRus());
                }
                statement.bindLong(5, entity.getCarriageCount());
                if (entity.getColor() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getColor());
                }
                if (entity.getStationId1() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getStationId1());
                }
                if (entity.getStationId2() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getStationId2());
                }
            }
        };
    }

    @Override
    public void saveLanes(final List<Lane> lanes) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // One transaction covers the whole list: a failure on any lane rolls back those
            // written before it, and an empty list writes nothing.
            insertAdapter.insert(lanes);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<Lane> getLanes(final int region) {
        // getLanes(2) binds 2, runs SELECT * FROM Lane WHERE region=2 and returns only that
        // region's rows, in whatever order SQLite yields, since the query has no ORDER BY.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM Lane WHERE region=?", 1);
        statement.bindLong(1, region);
        database.assertNotSuspendingTransaction();
        // Throws first if called from a suspending Room transaction's context; the read then runs
        // in its own transaction, so all rows come from one consistent state.
        database.beginTransaction();
        try {
            final Cursor cursor = DBUtil.query(database, statement, false, null);
            try {
                // Each index is resolved by name once, and a missing column throws before any row
                // is read.
                final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(cursor, "region");
                final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(cursor, "number");
                final int _cursorIndexOfTitleEng = CursorUtil.getColumnIndexOrThrow(cursor, "titleEng");
                final int _cursorIndexOfTitleRus = CursorUtil.getColumnIndexOrThrow(cursor, "titleRus");
                final int _cursorIndexOfCarriageCount = CursorUtil.getColumnIndexOrThrow(cursor, "carriageCount");
                final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(cursor, "color");
                final int _cursorIndexOfStationId1 = CursorUtil.getColumnIndexOrThrow(cursor, "stationId1");
                final int _cursorIndexOfStationId2 = CursorUtil.getColumnIndexOrThrow(cursor, "stationId2");
                // A region with no rows returns an empty list, never null.
                final List<Lane> _result = new ArrayList<Lane>(cursor.getCount());
                while (cursor.moveToNext()) {
                    final String _tmpTitleEng;
                    final String _tmpTitleRus;
                    final int _tmpRegion;
                    _tmpRegion = cursor.getInt(_cursorIndexOfRegion);
                    final int _tmpNumber;
                    _tmpNumber = cursor.getInt(_cursorIndexOfNumber);
                    if (cursor.isNull(_cursorIndexOfTitleEng)) {
                        _tmpTitleEng = null;
                    } else {
                        _tmpTitleEng = cursor.getString(_cursorIndexOfTitleEng);
                    }
                    if (cursor.isNull(_cursorIndexOfTitleRus)) {
                        _tmpTitleRus = null;
                    } else {
                        _tmpTitleRus = cursor.getString(_cursorIndexOfTitleRus);
                    }
                    final int _tmpCarriageCount;
                    _tmpCarriageCount = cursor.getInt(_cursorIndexOfCarriageCount);
                    final String _tmpColor;
                    if (cursor.isNull(_cursorIndexOfColor)) {
                        _tmpColor = null;
                    } else {
                        _tmpColor = cursor.getString(_cursorIndexOfColor);
                    }
                    final String _tmpStationId1;
                    if (cursor.isNull(_cursorIndexOfStationId1)) {
                        _tmpStationId1 = null;
                    } else {
                        _tmpStationId1 = cursor.getString(_cursorIndexOfStationId1);
                    }
                    final String _tmpStationId2;
                    if (cursor.isNull(_cursorIndexOfStationId2)) {
                        _tmpStationId2 = null;
                    } else {
                        _tmpStationId2 = cursor.getString(_cursorIndexOfStationId2);
                    }
                    // Arguments run region, number, both titles, carriageCount, color and then the
                    // two station ids, mirroring the insert column order.
                    _result.add(new Lane(_tmpRegion, _tmpNumber, _tmpTitleEng, _tmpTitleRus, _tmpCarriageCount, _tmpColor, _tmpStationId1, _tmpStationId2));
                }
                // Marked successful before the return; the finally blocks then close the cursor,
                // release the query and end the transaction, in that order.
                database.setTransactionSuccessful();
                return _result;
            } finally {
                cursor.close();
                statement.release();
            }
        } finally {
            database.endTransaction();
        }
    }
}
