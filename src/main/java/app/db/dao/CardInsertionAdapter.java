/*
 * Writes Card objects into the Card table, replacing any existing row that conflicts on a unique
 * or primary key instead of failing.
 */
package app.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import plus.yeti.plantain.db.model.entity.Card;

public final class CardInsertionAdapter extends EntityInsertionAdapter<Card> {
    public CardInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `Card` (`id`,`userUid`,`name`,`lastBalance`,`lastDateBalance`,`type`) VALUES (?,?,?,?,?,?)";
    }

    /**
     * Binds the six columns in the order listed in createQuery. Text fields may be null and are
     * then bound as NULL. The int balance and type are widened to long, so a balance of 150 is
     * bound as 150L and is read back later with getInt.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, Card value) {
        Card card = value;
        String id = card.id;
        if(id==null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, id);
        }
        String userUid = card.userUid;
        if(userUid==null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, userUid);
        }
        String name = card.name;
        if(name==null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, name);
        }
        statement.bindLong(4, (long) card.lastBalance);
        statement.bindLong(5, card.lastDateBalance);
        statement.bindLong(6, (long) card.type);
    }
}
