package app.db.dao;

import plus.yeti.plantain.db.model.subway.Vestibule;

/**
 * Deletes a Vestibule by its id alone.
 */
public final class VestibuleDeletionAdapter extends t1.h_2 {
  public VestibuleDeletionAdapter(final t1.t_2 database) {
    super(database, 0);
  }

  @Override
  public String b() {
    return "DELETE FROM `Vestibule` WHERE `id` = ?";
  }

  @Override
  public void d(final y1.f_2 statement, final Object item) {
    final Vestibule value = (Vestibule) item;
    if (value.getId() == null) {
      statement.E0(1);
    } else {
      statement.q(1, value.getId());
    }
  }
}
