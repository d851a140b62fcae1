/*
 * Builds the UPDATE OR REPLACE for MessageInteractiveEntity and binds each entity twice: first all
 * five fields as new values, then id and uid again to pick the row.
 */
package app.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import plus.yeti.plantain.db.model.entity.MessageInteractiveEntity;

public final class MessageInteractiveUpdateAdapter extends EntityDeletionOrUpdateAdapter<MessageInteractiveEntity> {
  public MessageInteractiveUpdateAdapter(final RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // The SET values for id and uid come from the same fields as the WHERE keys, so the keys are
    // rewritten unchanged; OR REPLACE deletes any other row that would conflict on a unique key.
    return "UPDATE OR REPLACE `MessageInteractiveEntity` SET `id` = ?,`uid` = ?,`liked` = ?,`disliked` = ?,`complained` = ? WHERE `id` = ? AND `uid` = ?";
  }

  @Override
  public void bind(final SupportSQLiteStatement statement, final MessageInteractiveEntity item) {
    final MessageInteractiveEntity value = (MessageInteractiveEntity) item;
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
    final int _tmp;
    // Flags are written as 1 or 0, the same encoding the insertion adapter uses.
    _tmp = value.liked ? 1 : 0;
    statement.bindLong(3, _tmp);
    final int _tmp_1;
    _tmp_1 = value.disliked ? 1 : 0;
    statement.bindLong(4, _tmp_1);
    final int _tmp_2;
    _tmp_2 = value.complained ? 1 : 0;
    statement.bindLong(5, _tmp_2);
    // positions 6 and 7 are the keys of the WHERE clause
    if (value.id == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, value.id);
    }
    if (value.uid == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, value.uid);
    }
  }
}
