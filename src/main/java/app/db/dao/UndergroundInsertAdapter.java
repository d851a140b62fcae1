/*
 * Binds an Underground's region and two city names into an INSERT OR REPLACE statement, so saving
 * a row whose key already exists overwrites it.
 */
package app.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import plus.yeti.plantain.db.model.subway.Underground;

public final class UndergroundInsertAdapter extends EntityInsertionAdapter<Underground> {
    public UndergroundInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `Underground` (`region`,`city`,`cityRus`) VALUES (?,?,?)";
    }

    /**
     * Placeholders 1 to 3 follow the column list in createQuery. region is bound as a long, then
     * city and cityRus, each written as SQL NULL when null.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, Underground value) {
        Underground underground = (Underground) value;
        statement.bindLong(1, underground.getRegion());
        if (underground.getCity() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, underground.getCity());
        }
        if (underground.getCityRus() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, underground.getCityRus());
        }
    }
}
