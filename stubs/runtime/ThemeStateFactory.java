// Stand-in for one of DivKit's Dagger factories (inside Yandex Mobile Ads, not served), under the
// name app/di5 uses: the factory of the activity graph's ThemeState; like Dagger's parameterless
// factories it has one instance, Holder.INSTANCE, and get() builds a new ThemeState.
package runtime;

import aj.a_2;

public final class ThemeStateFactory implements a_2<ThemeState> {
    @Override
    public ThemeState get() {
        return new ThemeState();
    }

    public static final class Holder {
        public static final ThemeStateFactory INSTANCE = new ThemeStateFactory();
    }
}
