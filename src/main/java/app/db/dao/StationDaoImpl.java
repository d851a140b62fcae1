/*
 * Reads and writes Station rows through Room. saveStations hands a whole list to the insert
 * adapter, which the constructor creates over this DAO's database. getStations maps every row of
 * one region into Station objects, and findStation looks up a single row by id as a Kotlin
 * suspending call run through CoroutinesRoom. Both reads acquire a pooled RoomSQLiteQuery, bind
 * their one argument at index 1 and resolve column positions by name before reading. They release
 * the statement in a finally block, so it goes back to the pool even when reading fails.
 */
package app.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import plus.yeti.plantain.db.model.subway.Station;

/**
 * Station table access; every method brackets its statements in beginTransaction()/endTransaction()
 * on the shared database, committing via setTransactionSuccessful() only when the body finishes
 * without throwing.
 */
public final class StationDaoImpl implements StationRepository {
    /**
     * Shared by every method here and by the insert adapter; each transaction is opened and ended
     * on this instance.
     */
    public final RoomDatabase database;
    /**
     * Built once over the same database. Its INSERT OR REPLACE statement means saving a station
     * whose key already exists overwrites that row instead of failing.
     */
    public final StationInsertAdapter insertionAdapter;

    public StationDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new StationInsertAdapter(database);
    }

    /**
     * An empty list inserts nothing and still commits an empty transaction.
     */
    @Override
    public final void saveStations(List<Station> stations) {
        // The suspending-transaction check runs before the transaction is opened; keep this order
        // when adding queries.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(stations);
            // This is reached only if every insert succeeded; an exception skips it, so the finally
            // block ends the transaction without keeping a partial list.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Returns every station whose region column equals the argument, in the order the cursor
     * yields them. When no row matches, the result is an empty list, never null.
     */
    @Override
    public final List<Station> getStations(int region) {
        // The second argument to acquire is the number of bind slots, which must match the single
        // placeholder in the SQL.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM Station WHERE region=?", 1);
        // The int region is widened to long for binding. SQLite bind indices start at 1, so 1 is
        // the only valid index here.
        statement.bindLong(1, region);
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // false asks for the cursor as it is rather than a copied one, and null means the read
            // cannot be cancelled from outside.
            Cursor cursor = DBUtil.query(this.database, statement, false, null);
            try {
                // Positions are looked up once, by name, before the loop, so the code does not
                // depend on the column order of SELECT *. A missing column throws
                // IllegalArgumentException and nothing is returned.
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int regionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "region");
                int laneNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "laneNumber");
                int nameEngIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nameEng");
                int nameRusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nameRus");
                int firstTrain1OddIndex = CursorUtil.getColumnIndexOrThrow(cursor, "firstTrain1Odd");
                int firstTrain1EvenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "firstTrain1Even");
                int firstTrain2OddIndex = CursorUtil.getColumnIndexOrThrow(cursor, "firstTrain2Odd");
                int firstTrain2EvenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "firstTrain2Even");
                int lastTrain1Index = CursorUtil.getColumnIndexOrThrow(cursor, "lastTrain1");
                int lastTrain2Index = CursorUtil.getColumnIndexOrThrow(cursor, "lastTrain2");
                // Sized to the row count so the list does not grow while filling; for 25 matching
                // rows it allocates 25 slots once.
                ArrayList<Station> stations = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    // Text columns are read behind isNull so SQL NULL becomes Java null. region
                    // and laneNumber are read with getInt directly, so a NULL there comes back as
                    // 0.
                    String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                    int stationRegion = cursor.getInt(regionIndex);
                    int laneNumber = cursor.getInt(laneNumberIndex);
                    String nameEng = cursor.isNull(nameEngIndex) ? null : cursor.getString(nameEngIndex);
                    String nameRus = cursor.isNull(nameRusIndex) ? null : cursor.getString(nameRusIndex);
                    String firstTrain1Odd = cursor.isNull(firstTrain1OddIndex) ? null : cursor.getString(firstTrain1OddIndex);
                    String firstTrain1Even = cursor.isNull(firstTrain1EvenIndex) ? null : cursor.getString(firstTrain1EvenIndex);
                    String firstTrain2Odd = cursor.isNull(firstTrain2OddIndex) ? null : cursor.getString(firstTrain2OddIndex);
                    String firstTrain2Even = cursor.isNull(firstTrain2EvenIndex) ? null : cursor.getString(firstTrain2EvenIndex);
                    String lastTrain1 = cursor.isNull(lastTrain1Index) ? null : cursor.getString(lastTrain1Index);
                    String lastTrain2 = cursor.isNull(lastTrain2Index) ? null : cursor.getString(lastTrain2Index);
                    // Arguments must stay in the Station constructor's parameter order; swapping
                    // two String columns would still compile and silently mix up fields.
                    Station station = new Station(id, stationRegion, laneNumber, nameEng, nameRus, firstTrain1Odd, firstTrain1Even, firstTrain2Odd, firstTrain2Even, lastTrain1, lastTrain2);
                    stations.add(station);
                }
                // Marked successful only after every row has been mapped, so a mapping exception
                // leaves the transaction unmarked when the outer finally ends it.
                this.database.setTransactionSuccessful();
                return stations;
            } finally {
                // The cursor is closed and the statement released even when row mapping throws,
                // before the transaction ends.
                cursor.close();
                statement.release();
            }
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Compiled form of a suspending function. The return value is either the Station (or null)
     * when the lookup completes at once, or the coroutine suspension marker, in which case the
     * result is delivered through the continuation.
     */
    @Override
    public final Object findStation(String stationId, Continuation<? super Station> continuation) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM Station WHERE id=?", 1);
        // bindString does not accept null, so a null id is bound as SQL NULL. Since id=NULL is
        // never true in SQL, a null id finds no row and yields null.
        if (stationId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, stationId);
        }
        // Handed to CoroutinesRoom so that cancelling the coroutine can stop the running query.
        CancellationSignal signal = new CancellationSignal();
        RoomDatabase db = this.database;

        // Reads the first matching row, or null when there is none.
        final class FindStationCallable implements Callable<Station> {
            /**
             * result starts as null so that an empty cursor returns null.
             */
            @Override
            public Station call() {
                database.beginTransaction();
                Station result;
                try {
                    result = null;
                    Cursor cursor = DBUtil.query(database, statement, false, null);
                    try {
                        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int regionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "region");
                        int laneNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "laneNumber");
                        int nameEngIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nameEng");
                        int nameRusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nameRus");
                        int firstTrain1OddIndex = CursorUtil.getColumnIndexOrThrow(cursor, "firstTrain1Odd");
                        int firstTrain1EvenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "firstTrain1Even");
                        int firstTrain2OddIndex = CursorUtil.getColumnIndexOrThrow(cursor, "firstTrain2Odd");
                        int firstTrain2EvenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "firstTrain2Even");
                        int lastTrain1Index = CursorUtil.getColumnIndexOrThrow(cursor, "lastTrain1");
                        int lastTrain2Index = CursorUtil.getColumnIndexOrThrow(cursor, "lastTrain2");
                        // Only the first row is read; if several rows share the id, the rest are
                        // ignored.
                        if (cursor.moveToFirst()) {
                            String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                            int stationRegion = cursor.getInt(regionIndex);
                            int laneNumber = cursor.getInt(laneNumberIndex);
                            String nameEng = cursor.isNull(nameEngIndex) ? null : cursor.getString(nameEngIndex);
                            String nameRus = cursor.isNull(nameRusIndex) ? null : cursor.getString(nameRusIndex);
                            String firstTrain1Odd = cursor.isNull(firstTrain1OddIndex) ? null : cursor.getString(firstTrain1OddIndex);
                            String firstTrain1Even = cursor.isNull(firstTrain1EvenIndex) ? null : cursor.getString(firstTrain1EvenIndex);
                            String firstTrain2Odd = cursor.isNull(firstTrain2OddIndex) ? null : cursor.getString(firstTrain2OddIndex);
                            String firstTrain2Even = cursor.isNull(firstTrain2EvenIndex) ? null : cursor.getString(firstTrain2EvenIndex);
                            String lastTrain1 = cursor.isNull(lastTrain1Index) ? null : cursor.getString(lastTrain1Index);
                            String lastTrain2 = cursor.isNull(lastTrain2Index) ? null : cursor.getString(lastTrain2Index);
                            result = new Station(id, stationRegion, laneNumber, nameEng, nameRus, firstTrain1Odd, firstTrain1Even, firstTrain2Odd, firstTrain2Even, lastTrain1, lastTrain2);
                        }
                        // Marked successful whether or not a row was found, since a miss is a
                        // normal result here.
                        database.setTransactionSuccessful();
                    } finally {
                        cursor.close();
                        // The statement is released inside call(), so each findStation call must
                        // acquire and bind a fresh statement rather than reuse one.
                        statement.release();
                    }
                } finally {
                    database.endTransaction();
                }
                return result;
            }
        }

        // The local class captures statement and this DAO's database, so this callable serves this
        // one invocation only.
        FindStationCallable callable = new FindStationCallable();
        // When the database is open and this thread is already in a transaction, the query runs
        // inline; otherwise it is dispatched and the caller suspends. Cancelling the coroutine
        // also cancels the signal.
        return CoroutinesRoom.execute(db, true, signal, callable, continuation);
    }
}
