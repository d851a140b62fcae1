/*
 * Stores and reads Vestibule rows through Room. saveVestibules writes a whole list in one
 * transaction through the insertion adapter, replacing rows that conflict on a key. getVestibules
 * reads back only the rows whose region equals 78 and maps each cursor row into a Vestibule. Both
 * methods refuse to run on the main thread and commit only if they reach setTransactionSuccessful.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

import plus.yeti.plantain.db.model.subway.Vestibule;

public final class VestibuleDaoImpl implements VestibuleListStore {
    public final VestibuleInsertionAdapter insertionAdapter;
    public final RoomDatabase database;

    public VestibuleDaoImpl(RoomDatabase database) {
        this.database=database;
        this.insertionAdapter=new VestibuleInsertionAdapter(database);
    }

    @Override
    public void saveVestibules(List<Vestibule> vestibuleList) {
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(vestibuleList);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List getVestibules() {
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM Vestibule WHERE region=?", 1);
        // The region is fixed here rather than passed in, so every call applies the same filter.
        roomSQLiteQuery.bindLong(1,78);
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            Cursor query = DBUtil.query(this.database, roomSQLiteQuery, false, null);
            try {
                // All fourteen column positions are found by name up front, and if any column is
                // missing the lookup throws before any row is read.
                int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
                int regionIndex = CursorUtil.getColumnIndexOrThrow(query, "region");
                int stationIdIndex = CursorUtil.getColumnIndexOrThrow(query, "stationId");
                int nameRusIndex = CursorUtil.getColumnIndexOrThrow(query, "nameRus");
                int nameEndIndex = CursorUtil.getColumnIndexOrThrow(query, "nameEnd");
                int addressIndex = CursorUtil.getColumnIndexOrThrow(query, "address");
                int coordinateIndex = CursorUtil.getColumnIndexOrThrow(query, "coordinate");
                int downTimeIndex = CursorUtil.getColumnIndexOrThrow(query, "downTime");
                int upTimeIndex = CursorUtil.getColumnIndexOrThrow(query, "upTime");
                int timeOpenIndex = CursorUtil.getColumnIndexOrThrow(query, "timeOpen");
                int timeCloseInputIndex = CursorUtil.getColumnIndexOrThrow(query, "timeCloseInput");
                int timeCloseExitIndex = CursorUtil.getColumnIndexOrThrow(query, "timeCloseExit");
                int availableIndex = CursorUtil.getColumnIndexOrThrow(query, "available");
                int preferredCarriagesIndex = CursorUtil.getColumnIndexOrThrow(query, "preferredCarriages");
                ArrayList vestibules = new ArrayList(query.getCount());
                while (query.moveToNext()) {
                    String id = query.isNull(idIndex) ? null : query.getString(idIndex);
                    // Region, downTime and upTime are read as plain ints with no null check,
                    // unlike the text columns.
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
                    // Arguments follow the Vestibule constructor order, which differs from the
                    // order of the local variables. available is stored as an integer and turned
                    // back into a boolean, so 1 or any other nonzero value reads as true and 0
                    // reads as false.
                    vestibules.add(new Vestibule(id, region, stationId, nameRus, nameEnd, address, coordinate, downTime, upTime, query.isNull(timeOpenIndex) ? null : query.getString(timeOpenIndex), query.isNull(timeCloseInputIndex) ? null : query.getString(timeCloseInputIndex), query.isNull(timeCloseExitIndex) ? null : query.getString(timeCloseExitIndex), query.getInt(availableIndex) != 0, query.isNull(preferredCarriagesIndex) ? null : query.getString(preferredCarriagesIndex)));
                }
                // Committed only after every row is mapped; if mapping throws, the transaction
                // ends unmarked and is rolled back.
                this.database.setTransactionSuccessful();
                return vestibules;
            } finally {
                query.close();
                roomSQLiteQuery.release();
            }
        } finally {
            this.database.endTransaction();
        }
    }
}
