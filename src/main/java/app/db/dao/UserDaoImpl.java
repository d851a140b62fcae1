package app.db.dao;

import android.database.Cursor;

import plus.yeti.plantain.db.model.entity.User;

/**
 * User table access; every write and read runs inside its own transaction.
 */
public final class UserDaoImpl implements UserRepository {
    public final t1.t_2 database;
    public final UserInsertAdapter insertionAdapter;
    public final UserUpdateAdapter updateAdapter;

    public UserDaoImpl(t1.t_2 database) {
        this.database = database;
        this.insertionAdapter = new UserInsertAdapter(database);
        // The delete adapter is built but not kept, so this class exposes no delete.
        new UserDeleteAdapter(database);
        this.updateAdapter = new UserUpdateAdapter(database);
    }

    @Override
    public final void insert(Object[] entities) {
        User[] users = (User[]) entities;
        this.database.b();
        this.database.c();
        try {
            this.insertionAdapter.h(users);
            this.database.r();
        } finally {
            this.database.n();
        }
    }

    @Override
    public final void update(Object[] entities) {
        User[] users = (User[]) entities;
        this.database.b();
        this.database.c();
        try {
            // Updates match by uid; users whose uid is not stored change no rows and raise no
            // error.
            this.updateAdapter.e(users);
            this.database.r();
        } finally {
            this.database.n();
        }
    }

    @Override
    public final User findUser(String uid) {
        t1.v_2 statement = t1.v_2.a("SELECT * FROM User WHERE User.uid=?", 1);
        // A null uid binds NULL, which "uid=?" never matches, so the result is null.
        if (uid == null) {
            statement.E0(1);
        } else {
            statement.q(1, uid);
        }
        this.database.b();
        this.database.c();
        try {
            Cursor cursor = a0.a_2.I0(this.database, statement);
            try {
                int uidIndex = sg.s_2.B(cursor, "uid");
                int nameIndex = sg.s_2.B(cursor, "name");
                int commonNameIndex = sg.s_2.B(cursor, "commonName");
                int emailIndex = sg.s_2.B(cursor, "email");
                int birthIndex = sg.s_2.B(cursor, "birth");
                int sexIndex = sg.s_2.B(cursor, "sex");
                int showTopBannerIndex = sg.s_2.B(cursor, "showTopBanner");
                User user = null;
                if (cursor.moveToFirst()) {
                    String userId = cursor.isNull(uidIndex) ? null : cursor.getString(uidIndex);
                    String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                    String commonName = cursor.isNull(commonNameIndex) ? null : cursor.getString(commonNameIndex);
                    String email = cursor.isNull(emailIndex) ? null : cursor.getString(emailIndex);
                    // birth and sex stay null for SQL NULL instead of collapsing to 0 as
                    // getLong/getInt would.
                    Long birth = cursor.isNull(birthIndex) ? null : Long.valueOf(cursor.getLong(birthIndex));
                    Integer sex = null;
                    if (!cursor.isNull(sexIndex)) {
                        sex = Integer.valueOf(cursor.getInt(sexIndex));
                    }
                    // showTopBanner is stored as an integer; any non-zero value reads as true, and
                    // NULL reads as false.
                    user = new User(userId, name, commonName, email, birth, sex, cursor.getInt(showTopBannerIndex) != 0);
                }
                this.database.r();
                return user;
            } finally {
                cursor.close();
                statement.j();
            }
        } finally {
            this.database.n();
        }
    }
}
