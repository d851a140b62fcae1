/*
 * Deletes User rows by uid; Room's adapter calls bind and runs the DELETE once for each user.
 */
package app.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import plus.yeti.plantain.db.model.entity.User;

public final class UserDeleteAdapter extends EntityDeletionOrUpdateAdapter<User> {
    public UserDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `User` WHERE `uid` = ?";
    }

    /**
     * Only uid is bound. A null uid becomes SQL NULL, and since uid = NULL is never true, such a
     * user deletes nothing.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, User value) {
        String uid = ((User) value).uid;
        if (uid == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, uid);
        }
    }
}
