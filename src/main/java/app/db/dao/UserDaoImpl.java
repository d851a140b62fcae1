/*
 * Gives access to User rows through three adapters that share this DAO's database: one for INSERT
 * OR REPLACE, one for updates keyed by uid and one for deletes keyed by uid. Each write opens a
 * transaction, hands the users to an adapter and commits only if the adapter returns normally, so
 * a batch is written either in full or not at all. findUser reads a single row by uid and turns
 * nullable numeric columns into boxed values.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.List;

import plus.yeti.plantain.db.model.entity.User;

public final class UserDaoImpl implements UserRepository {
    public final RoomDatabase database;
    public final UserInsertAdapter insertionAdapter;
    public final UserUpdateAdapter updateAdapter;
    /**
     * The constructor assigns this after insertionAdapter and before updateAdapter; the adapters
     * do not depend on each other, so that order has no effect.
     */
    public final UserDeleteAdapter deleteAdapter;

    public UserDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new UserInsertAdapter(database);
        this.deleteAdapter = new UserDeleteAdapter(database);
        this.updateAdapter = new UserUpdateAdapter(database);
    }

    @Override
    public final void insert(User... users) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(users);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * handleMultiple runs the UPDATE once for each user; a user whose uid matches no row changes
     * nothing and raises no error.
     */
    @Override
    public final void update(User... users) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.updateAdapter.handleMultiple(users);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Same as insert but takes a List; a row with a conflicting key is replaced rather than
     * rejected.
     */
    @Override
    public final void insertAll(List<? extends User> users) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(users);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void updateAll(List<? extends User> users) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.updateAdapter.handleMultiple(users);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Rows are matched only by uid; the other fields of each User passed in are ignored.
     */
    @Override
    public final void delete(User... users) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.deleteAdapter.handleMultiple(users);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Returns the first row whose uid equals the argument, or null. A null uid is bound as SQL
     * NULL, which never matches.
     */
    @Override
    public final User findUser(String uid) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM User WHERE User.uid=?", 1);
        if (uid == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, uid);
        }
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            Cursor cursor = DBUtil.query(this.database, statement, false, null);
            try {
                int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                int commonNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "commonName");
                int emailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "email");
                int birthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "birth");
                int sexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sex");
                int showTopBannerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "showTopBanner");
                User user = null;
                if (cursor.moveToFirst()) {
                    String userId = cursor.isNull(uidIndex) ? null : cursor.getString(uidIndex);
                    String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                    String commonName = cursor.isNull(commonNameIndex) ? null : cursor.getString(commonNameIndex);
                    String email = cursor.isNull(emailIndex) ? null : cursor.getString(emailIndex);
                    // birth and sex are boxed, so a NULL column stays null instead of becoming 0.
                    Long birth = cursor.isNull(birthIndex) ? null : Long.valueOf(cursor.getLong(birthIndex));
                    Integer sex = null;
                    if (!cursor.isNull(sexIndex)) {
                        sex = Integer.valueOf(cursor.getInt(sexIndex));
                    }
                    // showTopBanner is stored as an integer and any non-zero value reads as true,
                    // so 1 gives true and 0 gives false.
                    user = new User(userId, name, commonName, email, birth, sex, cursor.getInt(showTopBannerIndex) != 0);
                }
                // Marked successful even when no row matched, since null is a valid answer.
                this.database.setTransactionSuccessful();
                return user;
            } finally {
                cursor.close();
                statement.release();
            }
        } finally {
            this.database.endTransaction();
        }
    }
}
