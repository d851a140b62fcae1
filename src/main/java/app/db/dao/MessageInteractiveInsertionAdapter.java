/*
 * Builds the INSERT OR REPLACE used for MessageInteractiveEntity and binds each entity's five
 * fields to its placeholders in column order.
 */
package app.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import plus.yeti.plantain.db.model.entity.MessageInteractiveEntity;

public final class MessageInteractiveInsertionAdapter extends EntityInsertionAdapter<MessageInteractiveEntity> {
  public MessageInteractiveInsertionAdapter(final RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // OR REPLACE means a row that conflicts on a unique key is removed and this one written in its
    // place, so inserting an existing key overwrites its flags.
    return "INSERT OR REPLACE INTO `MessageInteractiveEntity` (`id`,`uid`,`liked`,`disliked`,`complained`) VALUES (?,?,?,?,?)";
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
    // Booleans are stored as 1 or 0, which the DAO's nonzero test reads back unchanged.
    _tmp = value.liked ? 1 : 0;
    statement.bindLong(3, _tmp);
    final int _tmp_1;
    _tmp_1 = value.disliked ? 1 : 0;
    statement.bindLong(4, _tmp_1);
    final int _tmp_2;
    _tmp_2 = value.complained ? 1 : 0;
    statement.bindLong(5, _tmp_2);
  }
}
