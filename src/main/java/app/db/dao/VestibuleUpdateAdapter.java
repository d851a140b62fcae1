/*
 * Builds the UPDATE OR REPLACE for Vestibule and binds an item's fourteen fields in column order
 * as new values, then its id once more as the WHERE key at position 15. Text fields bind NULL when
 * missing, while region, the two times and the available flag go in as integers.
 */
package app.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import plus.yeti.plantain.db.model.subway.Vestibule;

public final class VestibuleUpdateAdapter extends EntityDeletionOrUpdateAdapter<Vestibule> {
  public VestibuleUpdateAdapter(final RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // The row is found by id alone, and id is also among the SET values from the same field, so it
    // stays the same; OR REPLACE drops any other row that would clash on a unique key.
    return "UPDATE OR REPLACE `Vestibule` SET `id` = ?,`region` = ?,`stationId` = ?,`nameRus` = ?,`nameEnd` = ?,`address` = ?,`coordinate` = ?,`downTime` = ?,`upTime` = ?,`timeOpen` = ?,`timeCloseInput` = ?,`timeCloseExit` = ?,`available` = ?,`preferredCarriages` = ? WHERE `id` = ?";
  }

  @Override
  public void bind(final SupportSQLiteStatement statement, final Vestibule item) {
    final Vestibule value = (Vestibule) item;
    if (value.getId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, value.getId());
    }
    // Region, and below it downTime and upTime, are bound as SQL integers through bindLong.
    statement.bindLong(2, value.getRegion());
    if (value.getStationId() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, value.getStationId());
    }
    if (value.getNameRus() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, value.getNameRus());
    }
    if (value.getNameEnd() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, value.getNameEnd());
    }
    if (value.getAddress() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, value.getAddress());
    }
    if (value.getCoordinate() == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, value.getCoordinate());
    }
    statement.bindLong(8, value.getDownTime());
    statement.bindLong(9, value.getUpTime());
    if (value.getTimeOpen() == null) {
      statement.bindNull(10);
    } else {
      statement.bindString(10, value.getTimeOpen());
    }
    if (value.getTimeCloseInput() == null) {
      statement.bindNull(11);
    } else {
      statement.bindString(11, value.getTimeCloseInput());
    }
    if (value.getTimeCloseExit() == null) {
      statement.bindNull(12);
    } else {
      statement.bindString(12, value.getTimeCloseExit());
    }
    final int _tmp_1;
    // true becomes 1 and false becomes 0, the encoding the insertion adapter also uses for
    // available.
    _tmp_1 = value.getAvailable() ? 1 : 0;
    statement.bindLong(13, _tmp_1);
    if (value.getPreferredCarriages() == null) {
      statement.bindNull(14);
    } else {
      statement.bindString(14, value.getPreferredCarriages());
    }
    // position 15 is the key of the WHERE clause
    if (value.getId() == null) {
      statement.bindNull(15);
    } else {
      statement.bindString(15, value.getId());
    }
  }
}
