package app.db.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import plus.yeti.plantain.db.model.entity.MessageInteractiveEntity;

/**
 * Reads and writes rows of MessageInteractiveEntity, keyed by the pair of id and uid.
 */
public final class MessageInteractiveDao_Impl implements InteractiveMessageRepository {
  public final t1.t_2 database;

  public final MessageInteractiveInsertionAdapter insertionAdapter;

  public MessageInteractiveDao_Impl(final t1.t_2 database) {
    this.database = database;
    this.insertionAdapter = new MessageInteractiveInsertionAdapter(database);
    // The deletion and update adapters are built but never kept, so this class only inserts and
    // reads.
    new MessageInteractiveDeletionAdapter(database);
    new MessageInteractiveUpdateAdapter(database);
  }

  @Override
  public void insertAll(final Object[] interactive) {
    // The cast fails with ClassCastException unless the array's runtime type is
    // MessageInteractiveEntity[]; an Object[] holding entities is not enough.
    final MessageInteractiveEntity[] entities = (MessageInteractiveEntity[]) interactive;
    database.b();
    database.c();
    try {
      // All entities go in within one transaction, so a failure part way leaves none of them
      // written.
      insertionAdapter.h(entities);
      // Without this mark before the finally block ends the transaction, the inserts are rolled
      // back.
      database.r();
    } finally {
      database.n();
    }
  }

  @Override
  public MessageInteractiveEntity findInteractiveMessage(final String uid, final String id) {
    final String sql = "SELECT * FROM MessageInteractiveEntity WHERE id=? AND uid=?";
    final t1.v_2 statement = t1.v_2.a(sql, 2);
    // placeholders follow the query: id first, then uid
    int i = 1;
    if (id == null) {
      // A null key binds SQL NULL, and "=" never matches NULL, so a null id or uid always yields
      // null.
      statement.E0(i);
    } else {
      statement.q(i, id);
    }
    i = 2;
    if (uid == null) {
      statement.E0(i);
    } else {
      statement.q(i, uid);
    }
    database.b();
    database.c();
    try {
      final Cursor cursor = a0.a_2.I0(database, statement);
      try {
        final int idIndex = sg.s_2.B(cursor, "id");
        final int uidIndex = sg.s_2.B(cursor, "uid");
        final int likedIndex = sg.s_2.B(cursor, "liked");
        final int dislikedIndex = sg.s_2.B(cursor, "disliked");
        final int complainedIndex = sg.s_2.B(cursor, "complained");
        final MessageInteractiveEntity _result;
        // Only the first row is read; the two keys are expected to pick at most one.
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
          // Flags are stored as integers; any nonzero value reads as true, for example 2 gives
          // true.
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
        // The read runs inside a transaction, and the transaction is marked successful only after
        // the row has been built.
        database.r();
        return _result;
      } finally {
        cursor.close();
        statement.j();
      }
    } finally {
      database.n();
    }
  }

  @Override
  public ak.d_2<List<MessageInteractiveEntity>> observeInteractiveMessages() {
    final String sql = "SELECT * FROM MessageInteractiveEntity";
    final t1.v_2 statement = t1.v_2.a(sql, 0);
    return m3.a_2.f(database, true, new String[] {"MessageInteractiveEntity"}, new Callable<List<MessageInteractiveEntity>>() {
      @Override
      public void finalize() {
        // The statement is shared by every call, so it is released only when the callable itself
        // is finalized, not after each query.
        statement.j();
      }

      @Override
      public List<MessageInteractiveEntity> call() {
        database.c();
        try {
          final Cursor original = a0.a_2.I0(database, statement);
          try {
            final Cursor cursor = original;
            final int idIndex = sg.s_2.B(cursor, "id");
            final int uidIndex = sg.s_2.B(cursor, "uid");
            final int likedIndex = sg.s_2.B(cursor, "liked");
            final int dislikedIndex = sg.s_2.B(cursor, "disliked");
            final int complainedIndex = sg.s_2.B(cursor, "complained");
            // The list is sized to the row count, so no regrowth happens while rows are copied.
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
            database.r();
            return _result;
          } finally {
            original.close();
          }
        } finally {
          database.n();
        }
      }
    });
  }
}
