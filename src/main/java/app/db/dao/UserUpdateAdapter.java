package app.db.dao;

import plus.yeti.plantain.db.model.entity.User;

/**
 * Binds eight placeholders: seven new column values, then the uid in the WHERE clause.
 */
public final class UserUpdateAdapter extends t1.h_2 {
    public UserUpdateAdapter(t1.t_2 database) {
        super(database, 0);
    }

    @Override
    public final String b() {
        // OR REPLACE lets a changed uid that collides with another row's uid replace that row
        // instead of failing.
        return "UPDATE OR REPLACE `User` SET `uid` = ?,`name` = ?,`commonName` = ?,`email` = ?,`birth` = ?,`sex` = ?,`showTopBanner` = ? WHERE `uid` = ?";
    }

    @Override
    public final void d(y1.f_2 statement, Object value) {
        User user = (User) value;
        if (user.uid == null) {
            statement.E0(1);
        } else {
            statement.q(1, user.uid);
        }
        if (user.name == null) {
            statement.E0(2);
        } else {
            statement.q(2, user.name);
        }
        if (user.commonName == null) {
            statement.E0(3);
        } else {
            statement.q(3, user.commonName);
        }
        if (user.email == null) {
            statement.E0(4);
        } else {
            statement.q(4, user.email);
        }
        if (user.birth == null) {
            statement.E0(5);
        } else {
            statement.f0(5, user.birth.longValue());
        }
        if (user.sex == null) {
            statement.E0(6);
        } else {
            statement.f0(6, user.sex.intValue());
        }
        statement.f0(7, user.showTopBanner ? 1L : 0L);
        // Slot 8 is the WHERE key; since it reuses the same uid as slot 1, the key itself never
        // changes through this adapter.
        if (user.uid == null) {
            statement.E0(8);
        } else {
            statement.q(8, user.uid);
        }
    }
}
