package app.db.dao;

import android.database.Cursor;

import plus.yeti.plantain.db.model.subway.Underground;

/**
 * Underground table access, wrapped in the same c()/r()/n() transaction pattern as the station
 * DAO.
 */
public final class UndergroundDaoImpl implements UndergroundRepository {
    public final t1.t_2 database;
    public final UndergroundInsertAdapter insertionAdapter;

    public UndergroundDaoImpl(t1.t_2 database) {
        this.database = database;
        this.insertionAdapter = new UndergroundInsertAdapter(database);
    }

    @Override
    public final Underground getUnderground() {
        t1.v_2 statement = t1.v_2.a("SELECT * FROM Underground WHERE region=?", 1);
        // The region is fixed at 78 regardless of caller; only that one row is ever returned.
        statement.f0(1, 78);
        Underground underground = null;
        this.database.b();
        this.database.c();
        try {
            Cursor cursor = a0.a_2.I0(this.database, statement);
            try {
                int regionIndex = sg.s_2.B(cursor, "region");
                int cityIndex = sg.s_2.B(cursor, "city");
                int cityRusIndex = sg.s_2.B(cursor, "cityRus");
                // Returns null when no row for that region exists; only the first row is used.
                if (cursor.moveToFirst()) {
                    underground = new Underground(cursor.getInt(regionIndex), cursor.isNull(cityIndex) ? null : cursor.getString(cityIndex), cursor.isNull(cityRusIndex) ? null : cursor.getString(cityRusIndex));
                }
                this.database.r();
                return underground;
            } finally {
                cursor.close();
                statement.j();
            }
        } finally {
            this.database.n();
        }
    }

    @Override
    public final void saveUnderground(Underground... undergrounds) {
        this.database.b();
        this.database.c();
        try {
            // Uses INSERT OR REPLACE, so saving an existing region overwrites its city names.
            this.insertionAdapter.h(undergrounds);
            this.database.r();
        } finally {
            this.database.n();
        }
    }
}
