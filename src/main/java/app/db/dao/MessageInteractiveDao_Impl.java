/*
 * Reads and writes interaction flags (liked, disliked, complained) for rows keyed by the pair id
 * and uid in a Room database. Inserts, updates and deletes each pass the entities to one of three
 * adapters built on the same database. Each of those calls runs inside a transaction that commits
 * only if the adapter returns normally. The two reads bind their parameters, walk a cursor by
 * column name and turn each stored integer flag back into a boolean. findInteractiveMessage
 * returns one entity or null at once, while observeInteractiveMessages returns a Flow that reruns
 * its query whenever the MessageInteractiveEntity table changes.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

import plus.yeti.plantain.db.model.entity.MessageInteractiveEntity;

public final class MessageInteractiveDao_Impl implements InteractiveMessageRepository {
  /**
   * Shared with all three adapters, so the statements they run take part in the transactions this
   * class opens on it.
   */
  public final RoomDatabase database;

  public final MessageInteractiveInsertionAdapter insertionAdapter;

  public final MessageInteractiveDeletionAdapter deletionAdapter;

  public final MessageInteractiveUpdateAdapter updateAdapter;

  public MessageInteractiveDao_Impl(final RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new MessageInteractiveInsertionAdapter(database);
    this.deletionAdapter = new MessageInteractiveDeletionAdapter(database);
    this.updateAdapter = new MessageInteractiveUpdateAdapter(database);
  }

  @Override
  public void insert(final MessageInteractiveEntity... entities) {
    // Room's guard that this blocking call is not made from inside a suspending transaction; it
    // runs before beginTransaction, so nothing is left open if it throws.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapter.insert(entities);
      // Reached only when every entity was written; if the adapter throws on, say, the third of
      // five, this is skipped and endTransaction rolls back the first two as well.
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public MessageInteractiveEntity findInteractiveMessage(final String uid, final String id) {
    final String sql = "SELECT * FROM MessageInteractiveEntity WHERE id=? AND uid=?";
    // The 2 is the number of bind arguments; the pooled statement is handed back by release in the
    // finally block below.
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 2);
    // placeholders follow the query: id first, then uid
    int i = 1;
    // A null key binds SQL NULL, and id=NULL is never true in SQL, so a null id or uid always
    // yields null.
    if (id == null) {
      statement.bindNull(i);
    } else {
      statement.bindString(i, id);
    }
    i = 2;
    if (uid == null) {
      statement.bindNull(i);
    } else {
      statement.bindString(i, uid);
    }
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      final Cursor cursor = DBUtil.query(database, statement, false, null);
      try {
        // Columns are found by name rather than by SELECT * order; a missing column throws instead
        // of reading the wrong field.
        final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
        final int likedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "liked");
        final int dislikedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "disliked");
        final int complainedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "complained");
        final MessageInteractiveEntity _result;
        // Only the first matching row is read; any further rows are ignored.
        if(cursor.moveToFirst()) {
          final String _tmpId;
          if (cursor.isNull(idIndex)) {
            _tmpId = null;
          } else {
            _tmpId = cursor.getString(idIndex);
          }
          final String _tmpUid;
          if (cursor.isNull(uidIndex)) {
            _tmpUid = null;
          } else {
            _tmpUid = cursor.getString(uidIndex);
          }
          final boolean _tmpLiked;
          final int _tmp;
          _tmp = cursor.getInt(likedIndex);
          // Flags are stored as integers and any nonzero value reads as true, so 1 and 2 both give
          // liked = true.
          _tmpLiked = _tmp != 0;
          final boolean _tmpDisliked;
          final int _tmp_1;
          _tmp_1 = cursor.getInt(dislikedIndex);
          _tmpDisliked = _tmp_1 != 0;
          final boolean _tmpComplained;
          final int _tmp_2;
          _tmp_2 = cursor.getInt(complainedIndex);
          _tmpComplained = _tmp_2 != 0;
          _result = new MessageInteractiveEntity(_tmpId,_tmpUid,_tmpLiked,_tmpDisliked,_tmpComplained);
        } else {
          _result = null;
        }
        database.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed before the statement is released, and this runs even when mapping a
        // row throws.
        cursor.close();
        statement.release();
      }
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public Flow<List<MessageInteractiveEntity>> observeInteractiveMessages() {
    final String sql = "SELECT * FROM MessageInteractiveEntity";
    // Unlike the lookup above, this statement is reused by every rerun of call, so it is released
    // only in finalize.
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 0);
    // The true asks Room to run each query in a transaction, and the table array names what is
    // watched: each change to MessageInteractiveEntity reruns call and emits a fresh list.
    return CoroutinesRoom.createFlow(database, true, new String[] {"MessageInteractiveEntity"}, new Callable<List<MessageInteractiveEntity>>() {
      @Override
      public void finalize() {
        statement.release();
      }

      @Override
      public List<MessageInteractiveEntity> call() {
        database.beginTransaction();
        try {
          final Cursor original = DBUtil.query(database, statement, false, null);
          try {
            final Cursor cursor = original;
            final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            final int likedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "liked");
            final int dislikedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "disliked");
            final int complainedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "complained");
            // Sized from the row count; an empty table emits an empty list rather than null.
            final List<MessageInteractiveEntity> _result = new ArrayList<MessageInteractiveEntity>(cursor.getCount());
            while (cursor.moveToNext()) {
              final String _tmpId;
              if (cursor.isNull(idIndex)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getString(idIndex);
              }
              final String _tmpUid;
              if (cursor.isNull(uidIndex)) {
                _tmpUid = null;
              } else {
                _tmpUid = cursor.getString(uidIndex);
              }
              final boolean _tmpLiked;
              final int _tmp;
              _tmp = cursor.getInt(likedIndex);
              _tmpLiked = _tmp != 0;
              final boolean _tmpDisliked;
              final int _tmp_1;
              _tmp_1 = cursor.getInt(dislikedIndex);
              _tmpDisliked = _tmp_1 != 0;
              final boolean _tmpComplained;
              final int _tmp_2;
              _tmp_2 = cursor.getInt(complainedIndex);
              _tmpComplained = _tmp_2 != 0;
              _result.add(new MessageInteractiveEntity(_tmpId,_tmpUid,_tmpLiked,_tmpDisliked,_tmpComplained));
            }
            database.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed here, since the statement must survive for the next
            // emission.
            original.close();
          }
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  @Override
  public void insertAll(final List<? extends MessageInteractiveEntity> items) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapter.insert(items);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void update(final MessageInteractiveEntity... items) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Rows are matched by id and uid; the row count handleMultiple returns is not used, so an
      // entity with no matching row changes nothing and reports nothing.
      updateAdapter.handleMultiple(items);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<? extends MessageInteractiveEntity> items) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      updateAdapter.handleMultiple(items);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void delete(final MessageInteractiveEntity... items) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      deletionAdapter.handleMultiple(items);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }
}
