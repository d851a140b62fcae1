package app.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.google.android.play.core.assetpacks.w0_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import plus.yeti.plantain.db.model.subway.Station;

import xj.d1_2;
import xj.k1_2;

/**
 * Station table access; every method brackets its statements in c()/n() on the shared database,
 * committing via r() only when the body finishes without throwing.
 */
public final class StationDaoImpl implements StationRepository {
    public final t1.t_2 database;
    public final StationInsertAdapter insertionAdapter;

    public StationDaoImpl(t1.t_2 database) {
        this.database = database;
        this.insertionAdapter = new StationInsertAdapter(database);
    }

    @Override
    public final void saveStations(List<Station> stations) {
        // b() runs before the transaction is opened by c(); keep this order when adding queries.
        this.database.b();
        this.database.c();
        try {
            // Rows go in through INSERT OR REPLACE, so a station whose id already exists
            // overwrites the stored row instead of failing the batch.
            this.insertionAdapter.f(stations);
            // r() is reached only if every insert succeeded; an exception skips it, so n() ends
            // the transaction without keeping a partial list.
            this.database.r();
        } finally {
            this.database.n();
        }
    }

    @Override
    public final List<Station> getStations(int region) {
        // The second argument is the count of bind slots and must match the number of "?" in the
        // query.
        t1.v_2 statement = t1.v_2.a("SELECT * FROM Station WHERE region=?", 1);
        statement.f0(1, region);
        this.database.b();
        this.database.c();
        try {
            Cursor cursor = a0.a_2.I0(this.database, statement);
            try {
                // Columns are looked up by name rather than position, so the read keeps working if
                // the table's column order changes.
                int idIndex = sg.s_2.B(cursor, "id");
                int regionIndex = sg.s_2.B(cursor, "region");
                int laneNumberIndex = sg.s_2.B(cursor, "laneNumber");
                int nameEngIndex = sg.s_2.B(cursor, "nameEng");
                int nameRusIndex = sg.s_2.B(cursor, "nameRus");
                int firstTrain1OddIndex = sg.s_2.B(cursor, "firstTrain1Odd");
                int firstTrain1EvenIndex = sg.s_2.B(cursor, "firstTrain1Even");
                int firstTrain2OddIndex = sg.s_2.B(cursor, "firstTrain2Odd");
                int firstTrain2EvenIndex = sg.s_2.B(cursor, "firstTrain2Even");
                int lastTrain1Index = sg.s_2.B(cursor, "lastTrain1");
                int lastTrain2Index = sg.s_2.B(cursor, "lastTrain2");
                // Sizing from getCount() avoids regrowth; an unmatched region yields an empty
                // list, never null.
                ArrayList<Station> stations = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    // Text columns read as null when SQL NULL; region and laneNumber use getInt,
                    // which gives 0 for NULL.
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
                    Station station = new Station(id, stationRegion, laneNumber, nameEng, nameRus, firstTrain1Odd, firstTrain1Even, firstTrain2Odd, firstTrain2Even, lastTrain1, lastTrain2);
                    stations.add(station);
                }
                this.database.r();
                return stations;
            } finally {
                // The cursor is closed and the statement released even when row mapping throws,
                // before n() ends the transaction.
                cursor.close();
                statement.j();
            }
        } finally {
            this.database.n();
        }
    }

    @Override
    public final Object findStation(String stationId, fj.d_2<? super Station> continuation) {
        t1.v_2 statement = t1.v_2.a("SELECT * FROM Station WHERE id=?", 1);
        // A null id binds SQL NULL, and "id=NULL" matches no row, so the result is then null.
        if (stationId == null) {
            statement.E0(1);
        } else {
            statement.q(1, stationId);
        }
        CancellationSignal signal = new CancellationSignal();
        t1.t_2 db = this.database;

        // Reads the first matching row, or null when there is none.
        final class FindStationCallable implements Callable<Object> {
            @Override
            public Object call() {
                database.c();
                Object result;
                try {
                    result = null;
                    Cursor cursor = a0.a_2.I0(database, statement);
                    try {
                        int idIndex = sg.s_2.B(cursor, "id");
                        int regionIndex = sg.s_2.B(cursor, "region");
                        int laneNumberIndex = sg.s_2.B(cursor, "laneNumber");
                        int nameEngIndex = sg.s_2.B(cursor, "nameEng");
                        int nameRusIndex = sg.s_2.B(cursor, "nameRus");
                        int firstTrain1OddIndex = sg.s_2.B(cursor, "firstTrain1Odd");
                        int firstTrain1EvenIndex = sg.s_2.B(cursor, "firstTrain1Even");
                        int firstTrain2OddIndex = sg.s_2.B(cursor, "firstTrain2Odd");
                        int firstTrain2EvenIndex = sg.s_2.B(cursor, "firstTrain2Even");
                        int lastTrain1Index = sg.s_2.B(cursor, "lastTrain1");
                        int lastTrain2Index = sg.s_2.B(cursor, "lastTrain2");
                        // Only the first row is mapped; extra matches are ignored.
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
                        database.r();
                    } finally {
                        cursor.close();
                        statement.j();
                    }
                } finally {
                    database.n();
                }
                return result;
            }
        }

        FindStationCallable callable = new FindStationCallable();
        Object result;
        // When p() and l() both hold, the query runs inline on the calling thread; otherwise it is
        // dispatched and the caller suspends.
        if (db.p() && db.l()) {
            result = callable.call();
        } else {
            continuation.getContext().c(t1.y.b);
            xj.z_2 dispatcher = sg.s_2.M(db);
            xj.j_2 cancellable = new xj.j_2<>(lb.b_2.s(continuation), 1);
            cancellable.t();
            k1_2 job = w0_2.k(d1_2.b, dispatcher, 0, new t1.e((Callable) callable, cancellable, null), 2);
            // Ties the CancellationSignal and the launched job to the continuation so cancelling
            // the coroutine also stops the query.
            cancellable.v(new t1.d_2(signal, job));
            result = cancellable.r();
        }
        return result;
    }
}
