// Stand-in for one of DivKit's Dagger factories (inside Yandex Mobile Ads, not served), under the
// name app/di5 uses: the factory of the activity graph's Clock; like Dagger's parameterless
// factories it has one instance, Holder.INSTANCE, and get() builds a new Clock.
package core;

import aj.a_2;

public final class AdViewPlaceholder implements a_2<Clock> {
    @Override
    public Clock get() {
        return new Clock();
    }

    public static final class Holder {
        public static final AdViewPlaceholder INSTANCE = new AdViewPlaceholder();
    }
}
