/*
 * Writes User objects through a seven-column INSERT OR REPLACE statement, binding one user per
 * execution, so a row with a conflicting key is replaced.
 */
package app.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import plus.yeti.plantain.db.model.entity.User;

public final class UserInsertAdapter extends EntityInsertionAdapter<User> {
    public UserInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `User` (`uid`,`name`,`commonName`,`email`,`birth`,`sex`,`showTopBanner`) VALUES (?,?,?,?,?,?,?)";
    }

    /**
     * Nullable fields become SQL NULL: birth is bound as a long, and sex as its int value widened
     * to long. showTopBanner has no NULL form; it is stored as 1 for true and 0 for false, which
     * findUser reads back with a non-zero test.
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
    }
}
