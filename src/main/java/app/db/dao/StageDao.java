package app.db.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import app.util.DrawableUtil;
import plus.yeti.plantain.db.model.subway.Stage;

/**
 * Data-access object for the Stage table.
 */
public final class StageDao implements StageRepository {
    public final t1.t_2 __db;
    public final StageInsertAdapter __insertAdapter;

    public StageDao(t1.t_2 database) {
        this.__db = database;
        this.__insertAdapter = new StageInsertAdapter(database);
    }

    /**
     * Stores all stages together. A clashing row is replaced because the adapter's SQL is INSERT
     * OR REPLACE.
     */
    @Override // app.db.dao.StageRepository
    public final void saveStages(List<Stage> list) {
        this.__db.b();
        this.__db.c();
        try {
            this.__insertAdapter.f(list);
            this.__db.r();
        } finally {
            this.__db.n();
        }
    }

    /**
     * Returns only the stages whose region is 78. Rows of every other region are never loaded by
     * this method.
     */
    @Override // app.db.dao.StageRepository
    public final List getStages() {
        t1.v_2 query = t1.v_2.a("SELECT * FROM Stage WHERE region=?", 1);
        // The region is fixed here rather than passed in, so callers cannot ask for another region
        // through this method.
        query.f0(1, 78);
        this.__db.b();
        this.__db.c();
        try {
            Cursor cursor = a0.a_2.I0(this.__db, query);
            try {
                int regionColumn = DrawableUtil.B(cursor, "region");
                int stationIdFromColumn = DrawableUtil.B(cursor, "stationIdFrom");
                int stationIdToColumn = DrawableUtil.B(cursor, "stationIdTo");
                int transitTimeColumn = DrawableUtil.B(cursor, "transitTime");
                int preferredCarriagesColumn = DrawableUtil.B(cursor, "preferredCarriages");
                // The list is presized to the row count, so an empty table gives an empty list.
                ArrayList stages = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    // The constructor order is region, stationIdFrom, stationIdTo, transitTime,
                    // preferredCarriages. Nullable text columns become null, while a NULL integer
                    // column reads as 0.
                    stages.add(new Stage(cursor.getInt(regionColumn), cursor.isNull(stationIdFromColumn) ? null : cursor.getString(stationIdFromColumn), cursor.isNull(stationIdToColumn) ? null : cursor.getString(stationIdToColumn), cursor.getInt(transitTimeColumn), cursor.isNull(preferredCarriagesColumn) ? null : cursor.getString(preferredCarriagesColumn)));
                }
                this.__db.r();
                return stages;
            } finally {
                // The cursor is closed before the outer finally runs, even if a row fails to map.
                cursor.close();
                query.j();
            }
        } finally {
            this.__db.n();
        }
    }
}
