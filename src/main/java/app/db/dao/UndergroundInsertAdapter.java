package app.db.dao;

import plus.yeti.plantain.db.model.subway.Underground;

/**
 * Binds an Underground to the three placeholders: region as integer, both city names as text or
 * NULL.
 */
public final class UndergroundInsertAdapter extends t1.h_2 {
    public UndergroundInsertAdapter(t1.t_2 database) {
        super(database, 1);
    }

    @Override
    public final String b() {
        // region is the key that OR REPLACE collides on.
        return "INSERT OR REPLACE INTO `Underground` (`region`,`city`,`cityRus`) VALUES (?,?,?)";
    }

    @Override
    public final void d(y1.f_2 statement, Object value) {
        Underground underground = (Underground) value;
        statement.f0(1, underground.getRegion());
        if (underground.getCity() == null) {
            statement.E0(2);
        } else {
            statement.q(2, underground.getCity());
        }
        if (underground.getCityRus() == null) {
            statement.E0(3);
        } else {
            statement.q(3, underground.getCityRus());
        }
    }
}
