// Stand-in for one of DivKit's Dagger factories (inside Yandex Mobile Ads, not served), under the
// name app/di5 uses: the factory of the activity graph's Permissions; like Dagger's parameterless
// factories it has one instance, Holder.INSTANCE, and get() builds a new Permissions.
package ui;

import aj.a_2;

public final class PermissionsFactory implements a_2<Permissions> {
    @Override
    public Permissions get() {
        return new Permissions();
    }

    public static final class Holder {
        public static final PermissionsFactory INSTANCE = new PermissionsFactory();
    }
}
