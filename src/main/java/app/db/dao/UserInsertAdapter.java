package app.db.dao;

import plus.yeti.plantain.db.model.entity.User;

/**
 * Binds a User to seven placeholders; an existing uid is overwritten by OR REPLACE.
 */
public final class UserInsertAdapter extends t1.h_2 {
    public UserInsertAdapter(t1.t_2 database) {
        super(database, 1);
    }

    @Override
    public final String b() {
        return "INSERT OR REPLACE INTO `User` (`uid`,`name`,`commonName`,`email`,`birth`,`sex`,`showTopBanner`) VALUES (?,?,?,?,?,?,?)";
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
        // Booleans are stored as 1 or 0, matching the "!= 0" read in findUser.
        statement.f0(7, user.showTopBanner ? 1L : 0L);
    }
}
