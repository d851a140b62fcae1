/*
 * Binds a MessageInteractiveEntity's id and uid to a DELETE that removes only the row matching
 * both keys.
 */
package app.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import plus.yeti.plantain.db.model.entity.MessageInteractiveEntity;

public final class MessageInteractiveDeletionAdapter extends EntityDeletionOrUpdateAdapter<MessageInteractiveEntity> {
  public MessageInteractiveDeletionAdapter(final RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `MessageInteractiveEntity` WHERE `id` = ? AND `uid` = ?";
  }

  @Override
  public void bind(final SupportSQLiteStatement statement, final MessageInteractiveEntity item) {
    final MessageInteractiveEntity value = (MessageInteractiveEntity) item;
    // A null field binds SQL NULL, which never equals anything in the WHERE clause, so such an
    // entity deletes no row.
    if (value.id == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, value.id);
    }
    if (value.uid == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, value.uid);
    }
  }
}
