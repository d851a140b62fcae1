/*
 * Turns each Card into a delete of the row whose id and userUid both match the card's own values;
 * Room runs the statement once per card passed in.
 */
package app.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import plus.yeti.plantain.db.model.entity.Card;

public final class CardDeletionAdapter extends EntityDeletionOrUpdateAdapter<Card> {
    public CardDeletionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `Card` WHERE `id` = ? AND `userUid` = ?";
    }

    /**
     * Binds the id to the first placeholder and the userUid to the second. A null value is bound
     * as NULL and matches no row.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, Card value) {
        Card card = value;

            String id = card.id;
            if (id == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, id);
            }
            String userUid = card.userUid;
            if (userUid == null) {
                statement.bindNull(2);
            } else {
                statement.bindString(2, userUid);
            }

    }
}
