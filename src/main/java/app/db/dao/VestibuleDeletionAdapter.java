/*
 * Supplies a DELETE keyed on id alone and binds each Vestibule's id to it.
 */
package app.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import plus.yeti.plantain.db.model.subway.Vestibule;

public final class VestibuleDeletionAdapter extends EntityDeletionOrUpdateAdapter<Vestibule> {
  public VestibuleDeletionAdapter(final RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `Vestibule` WHERE `id` = ?";
  }

  @Override
  public void bind(final SupportSQLiteStatement statement, final Vestibule item) {
    final Vestibule value = (Vestibule) item;
    // A null id binds SQL NULL, and id = NULL matches no row, so nothing is deleted.
    if (value.getId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, value.getId());
    }
  }
}
