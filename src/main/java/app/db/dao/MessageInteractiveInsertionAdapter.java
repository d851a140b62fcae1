package app.db.dao;

import plus.yeti.plantain.db.model.entity.MessageInteractiveEntity;

/**
 * Writes one MessageInteractiveEntity; a row already holding the same key is replaced, not
 * rejected.
 */
public final class MessageInteractiveInsertionAdapter extends t1.h_2 {
  public MessageInteractiveInsertionAdapter(final t1.t_2 database) {
    super(database, 1);
  }

  @Override
  public String b() {
    return "INSERT OR REPLACE INTO `MessageInteractiveEntity` (`id`,`uid`,`liked`,`disliked`,`complained`) VALUES (?,?,?,?,?)";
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
  }
}
