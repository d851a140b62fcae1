package app.db.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import dbutil.QueryUtil;
import persistence.Database;
import persistence.RoomSQLiteQuery;
import plus.yeti.plantain.db.model.subway.Vestibule;
import util.DrawableUtil;

/**
 * Room-style data access for the Vestibule table. Every read and write runs inside a transaction
 * and must not run on the main thread.
 */
public final class VestibuleDaoImpl implements VestibuleListStore {
    public final VestibuleInsertionAdapter insertionAdapter;
    public final Database database;

    public VestibuleDaoImpl(Database database) {
        this.database=database;
        this.insertionAdapter=new VestibuleInsertionAdapter(database);
    }

    @Override
    public void saveVestibules(List<Vestibule> vestibuleList) {
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insertList(vestibuleList);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List getVestibules() {
        // The region is bound as the literal 78, so this only ever returns vestibules stored with
        // region 78, whatever regions were saved.
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM Vestibule WHERE region=?", 1);
        roomSQLiteQuery.bindLong(1,78);
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            Cursor query = QueryUtil.query(this.database, roomSQLiteQuery);
            try {
                // Columns are looked up by name rather than by position, so the column order of
                // SELECT * does not matter here.
                int idIndex = DrawableUtil.getColumnIndex(query, "id");
                int regionIndex = DrawableUtil.getColumnIndex(query, "region");
                int stationIdIndex = DrawableUtil.getColumnIndex(query, "stationId");
                int nameRusIndex = DrawableUtil.getColumnIndex(query, "nameRus");
                int nameEndIndex = DrawableUtil.getColumnIndex(query, "nameEnd");
                int addressIndex = DrawableUtil.getColumnIndex(query, "address");
                int coordinateIndex = DrawableUtil.getColumnIndex(query, "coordinate");
                int downTimeIndex = DrawableUtil.getColumnIndex(query, "downTime");
                int upTimeIndex = DrawableUtil.getColumnIndex(query, "upTime");
                int timeOpenIndex = DrawableUtil.getColumnIndex(query, "timeOpen");
                int timeCloseInputIndex = DrawableUtil.getColumnIndex(query, "timeCloseInput");
                int timeCloseExitIndex = DrawableUtil.getColumnIndex(query, "timeCloseExit");
                int availableIndex = DrawableUtil.getColumnIndex(query, "available");
                int preferredCarriagesIndex = DrawableUtil.getColumnIndex(query, "preferredCarriages");
                ArrayList vestibules = new ArrayList(query.getCount());
                while (query.moveToNext()) {
                    // Text columns map SQL NULL to Java null. Integer columns read NULL as 0, so a
                    // missing region, downTime or upTime comes back as 0.
                    String id = query.isNull(idIndex) ? null : query.getString(idIndex);
                    int region = query.getInt(regionIndex);
                    String coordinate = null;
                    String stationId = query.isNull(stationIdIndex) ? null : query.getString(stationIdIndex);
                    String nameRus = query.isNull(nameRusIndex) ? null : query.getString(nameRusIndex);
                    String nameEnd = query.isNull(nameEndIndex) ? null : query.getString(nameEndIndex);
                    String address = query.isNull(addressIndex) ? null : query.getString(addressIndex);
                    if (!query.isNull(coordinateIndex)) {
                        coordinate = query.getString(coordinateIndex);
                    }
                    int downTime = query.getInt(downTimeIndex);
                    int upTime = query.getInt(upTimeIndex);
                    // The available flag is stored as an integer, where any non-zero value reads
                    // as true. The argument order must match the Vestibule constructor.
                    vestibules.add(new Vestibule(id, region, stationId, nameRus, nameEnd, address, coordinate, downTime, upTime, query.isNull(timeOpenIndex) ? null : query.getString(timeOpenIndex), query.isNull(timeCloseInputIndex) ? null : query.getString(timeCloseInputIndex), query.isNull(timeCloseExitIndex) ? null : query.getString(timeCloseExitIndex), query.getInt(availableIndex) != 0, query.isNull(preferredCarriagesIndex) ? null : query.getString(preferredCarriagesIndex)));
                }
                // Marking success before returning lets endTransaction commit. If reading throws,
                // the transaction rolls back.
                this.database.setTransactionSuccessful();
                return vestibules;
            } finally {
                // The cursor is closed and the pooled query released on every path, including
                // exceptions.
                query.close();
                roomSQLiteQuery.release();
            }
        } finally {
            this.database.endTransaction();
        }
    }
}
