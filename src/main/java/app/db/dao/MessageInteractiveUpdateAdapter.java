package app.db.dao;

import plus.yeti.plantain.db.model.entity.MessageInteractiveEntity;

/**
 * Rewrites the row found by the entity's own keys; on a conflict, the conflicting row is replaced.
 */
public final class MessageInteractiveUpdateAdapter extends t1.h_2 {
  public MessageInteractiveUpdateAdapter(final t1.t_2 database) {
    super(database, 0);
  }

  @Override
  public String b() {
    return "UPDATE OR REPLACE `MessageInteractiveEntity` SET `id` = ?,`uid` = ?,`liked` = ?,`disliked` = ?,`complained` = ? WHERE `id` = ? AND `uid` = ?";
  }

  @Override
  public void d(final y1.f_2 statement, final Object item) {
    final MessageInteractiveEntity value = (MessageInteractiveEntity) item;
    if (value.id == null) {
      statement.E0(1);
    } else {
      statement.q(1, value.id);
    }
    if (value.uid == null) {
      statement.E0(2);
    } else {
      statement.q(2, value.uid);
    }
    final int _tmp;
    _tmp = value.liked ? 1 : 0;
    statement.f0(3, _tmp);
    final int _tmp_1;
    _tmp_1 = value.disliked ? 1 : 0;
    statement.f0(4, _tmp_1);
    final int _tmp_2;
    _tmp_2 = value.complained ? 1 : 0;
    statement.f0(5, _tmp_2);
    // positions 6 and 7 are the keys of the WHERE clause
    if (value.id == null) {
      statement.E0(6);
    } else {
      statement.q(6, value.id);
    }
    if (value.uid == null) {
      statement.E0(7);
    } else {
      statement.q(7, value.uid);
    }
  }
}
