package app.db.dao;

import plus.yeti.plantain.db.model.subway.Station;

/**
 * Binds a Station to the 11 placeholders of the insert statement below, in column order.
 */
public final class StationInsertAdapter extends t1.h_2 {
    public StationInsertAdapter(t1.t_2 database) {
        super(database, 1);
    }

    @Override
    public final String b() {
        // Placeholder order here fixes the bind indices used in d(); reordering columns means
        // renumbering every bind.
        return "INSERT OR REPLACE INTO `Station` (`id`,`region`,`laneNumber`,`nameEng`,`nameRus`,`firstTrain1Odd`,`firstTrain1Even`,`firstTrain2Odd`,`firstTrain2Even`,`lastTrain1`,`lastTrain2`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void d(y1.f_2 statement, Object value) {
        Station station = (Station) value;
        if (station.getId() == null) {
            statement.E0(1);
        } else {
            statement.q(1, station.getId());
        }
        statement.f0(2, station.getRegion());
        statement.f0(3, station.getLaneNumber());
        if (station.getNameEng() == null) {
            statement.E0(4);
        } else {
            statement.q(4, station.getNameEng());
        }
        if (station.getNameRus() == null) {
            statement.E0(5);
        } else {
            statement.q(5, station.getNameRus());
        }
        if (station.getFirstTrain1Odd() == null) {
            statement.E0(6);
        } else {
            statement.q(6, station.getFirstTrain1Odd());
        }
        if (station.getFirstTrain1Even() == null) {
            statement.E0(7);
        } else {
            statement.q(7, station.getFirstTrain1Even());
        }
        if (station.getFirstTrain2Odd() == null) {
            statement.E0(8);
        } else {
            statement.q(8, station.getFirstTrain2Odd());
        }
        if (station.getFirstTrain2Even() == null) {
            statement.E0(9);
        } else {
            statement.q(9, station.getFirstTrain2Even());
        }
        if (station.getLastTrain1() == null) {
            statement.E0(10);
        } else {
            statement.q(10, station.getLastTrain1());
        }
        if (station.getLastTrain2() == null) {
            statement.E0(11);
        } else {
            statement.q(11, station.getLastTrain2());
        }
    }
}
