/*
 * Updates a stored Card row from a Card object: it finds the row by the card's own id and userUid
 * and rewrites all six columns.
 */
package app.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import plus.yeti.plantain.db.model.entity.Card;

public final class CardUpdateAdapter extends EntityDeletionOrUpdateAdapter<Card> {
    public CardUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // OR REPLACE means that if the new values collide with another row's unique constraint,
        // that other row is deleted instead of the update failing.
        return "UPDATE OR REPLACE `Card` SET `id` = ?,`userUid` = ?,`name` = ?,`lastBalance` = ?,`lastDateBalance` = ?,`type` = ? WHERE `id` = ? AND `userUid` = ?";
    }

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
        // WHERE placeholders 7 and 8 take the same id and userUid as SET placeholders 1 and 2, so
        // the key columns are written back unchanged. A card cannot move to a new id or owner
        // through this adapter.
        String whereId = card.id;
        if (whereId == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, whereId);
        }
        String whereUserUid = card.userUid;
        if (whereUserUid == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, whereUserUid);
        }

    }
}
