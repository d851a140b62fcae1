package app.db.dao;

import plus.yeti.plantain.db.model.subway.Vestibule;

/**
 * Overwrites every column of the row whose id matches the entity's id; a row that conflicts is
 * replaced.
 */
public final class VestibuleUpdateAdapter extends t1.h_2 {
  public VestibuleUpdateAdapter(final t1.t_2 database) {
    super(database, 0);
  }

  @Override
  public String b() {
    return "UPDATE OR REPLACE `Vestibule` SET `id` = ?,`region` = ?,`stationId` = ?,`nameRus` = ?,`nameEnd` = ?,`address` = ?,`coordinate` = ?,`downTime` = ?,`upTime` = ?,`timeOpen` = ?,`timeCloseInput` = ?,`timeCloseExit` = ?,`available` = ?,`preferredCarriages` = ? WHERE `id` = ?";
  }

  @Override
  public void d(final y1.f_2 statement, final Object item) {
    final Vestibule value = (Vestibule) item;
    if (value.getId() == null) {
      statement.E0(1);
    } else {
      statement.q(1, value.getId());
    }
    statement.f0(2, value.getRegion());
    if (value.getStationId() == null) {
      statement.E0(3);
    } else {
      statement.q(3, value.getStationId());
    }
    if (value.getNameRus() == null) {
      statement.E0(4);
    } else {
      statement.q(4, value.getNameRus());
    }
    if (value.getNameEnd() == null) {
      statement.E0(5);
    } else {
      statement.q(5, value.getNameEnd());
    }
    if (value.getAddress() == null) {
      statement.E0(6);
    } else {
      statement.q(6, value.getAddress());
    }
    if (value.getCoordinate() == null) {
      statement.E0(7);
    } else {
      statement.q(7, value.getCoordinate());
    }
    statement.f0(8, value.getDownTime());
    statement.f0(9, value.getUpTime());
    if (value.getTimeOpen() == null) {
      statement.E0(10);
    } else {
      statement.q(10, value.getTimeOpen());
    }
    if (value.getTimeCloseInput() == null) {
      statement.E0(11);
    } else {
      statement.q(11, value.getTimeCloseInput());
    }
    if (value.getTimeCloseExit() == null) {
      statement.E0(12);
    } else {
      statement.q(12, value.getTimeCloseExit());
    }
    final int _tmp_1;
    _tmp_1 = value.isAvailable() ? 1 : 0;
    statement.f0(13, _tmp_1);
    if (value.getPreferredCarriages() == null) {
      statement.E0(14);
    } else {
      statement.q(14, value.getPreferredCarriages());
    }
    // position 15 is the key of the WHERE clause
    if (value.getId() == null) {
      statement.E0(15);
    } else {
      statement.q(15, value.getId());
    }
  }
}
