package app.db.dao;

import plus.yeti.plantain.db.model.entity.User;

/**
 * Deletes by uid only; other fields of the User are ignored.
 */
public final class UserDeleteAdapter extends t1.h_2 {
    public UserDeleteAdapter(t1.t_2 database) {
        super(database, 0);
    }

    @Override
    public final String b() {
        return "DELETE FROM `User` WHERE `uid` = ?";
    }

    @Override
    public final void d(y1.f_2 statement, Object value) {
        String uid = ((User) value).uid;
        // A null uid binds NULL, which "uid = ?" never matches, so nothing is deleted.
        if (uid == null) {
            statement.E0(1);
        } else {
            statement.q(1, uid);
        }
    }
}
