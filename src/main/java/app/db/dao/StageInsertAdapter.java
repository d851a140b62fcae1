package app.db.dao;

import plus.yeti.plantain.db.model.subway.Stage;

/**
 * Insert adapter for Stage, using INSERT OR REPLACE so a stored row with the same key is
 * overwritten.
 */
public final class StageInsertAdapter extends t1.h_2 {
    public StageInsertAdapter(t1.t_2 database) {
        super(database, 1);
    }

    @Override
    public final String b() {
        // The five placeholders must match the bind positions 1 to 5 in d, in column order.
        return "INSERT OR REPLACE INTO `Stage` (`region`,`stationIdFrom`,`stationIdTo`,`transitTime`,`preferredCarriages`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final void d(y1.f_2 statement, Object entity) {
        Stage stage = (Stage) entity;
        statement.f0(1, stage.getRegion());
        if (stage.getStationIdFrom() == null) {
            statement.E0(2);
        } else {
            statement.q(2, stage.getStationIdFrom());
        }
        if (stage.getStationIdTo() == null) {
            statement.E0(3);
        } else {
            statement.q(3, stage.getStationIdTo());
        }
        statement.f0(4, stage.getTransitTime());
        if (stage.getPreferredCarriages() == null) {
            statement.E0(5);
        } else {
            statement.q(5, stage.getPreferredCarriages());
        }
    }
}
