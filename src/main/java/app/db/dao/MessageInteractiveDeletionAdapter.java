package app.db.dao;

import plus.yeti.plantain.db.model.entity.MessageInteractiveEntity;

/**
 * Deletes a single row, matched on both id and uid.
 */
public final class MessageInteractiveDeletionAdapter extends t1.h_2 {
  public MessageInteractiveDeletionAdapter(final t1.t_2 database) {
    super(database, 0);
  }

  @Override
  public String b() {
    return "DELETE FROM `MessageInteractiveEntity` WHERE `id` = ? AND `uid` = ?";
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
  }
}
