// Stand-in for one of DivKit's Dagger factories (inside Yandex Mobile Ads, not served), under the
// name app/di5 uses: the factory of the application graph's SessionFactory; like Dagger's
// parameterless factories it has one instance, Holder.INSTANCE, and get() builds a new
// SessionFactory.
package platform;

import aj.a_2;

public final class SessionFactoryDefaults implements a_2<SessionFactory> {
    @Override
    public SessionFactory get() {
        return new SessionFactory();
    }

    public static final class Holder {
        public static final SessionFactoryDefaults INSTANCE = new SessionFactoryDefaults();
    }
}
