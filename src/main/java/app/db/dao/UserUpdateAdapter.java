/*
 * Updates User rows matched by uid and rewrites all seven columns for each user. Room's adapter
 * compiles the UPDATE once and calls bind for each user before executing it.
 */
package app.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import plus.yeti.plantain.db.model.entity.User;

public final class UserUpdateAdapter extends EntityDeletionOrUpdateAdapter<User> {
    public UserUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    /**
     * There are eight placeholders: seven SET values, then the uid in the WHERE clause. OR REPLACE
     * means that if the new values clash with a unique constraint on another row, SQLite deletes
     * that row so the update goes through.
     */
    @Override
    public final String createQuery() {
        return "UPDATE OR REPLACE `User` SET `uid` = ?,`name` = ?,`commonName` = ?,`email` = ?,`birth` = ?,`sex` = ?,`showTopBanner` = ? WHERE `uid` = ?";
    }

    /**
     * uid is bound twice, at 1 for the SET and at 8 for the WHERE, so a user with uid "a" matches
     * row "a" and writes "a" back; this statement never changes the key itself.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, User value) {
        User user = (User) value;
        if (user.uid == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, user.uid);
        }
        if (user.name == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, user.name);
        }
        if (user.commonName == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, user.commonName);
        }
        if (user.email == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, user.email);
        }
        if (user.birth == null) {
            statement.bindNull(5);
        } else {
            statement.bindLong(5, user.birth.longValue());
        }
        if (user.sex == null) {
            statement.bindNull(6);
        } else {
            statement.bindLong(6, user.sex.intValue());
        }
        statement.bindLong(7, user.showTopBanner ? 1L : 0L);
        // A null uid binds NULL in the WHERE clause, which matches no row, so that user's update
        // changes nothing.
        if (user.uid == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, user.uid);
        }
    }
}
