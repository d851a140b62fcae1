// Stand-in for one of DivKit's Dagger factories (inside Yandex Mobile Ads, not served), under the
// name app/di5 uses: a parameterless factory (one instance, Holder.INSTANCE) whose product the
// activity graph hands on to RuntimeProvider; what it builds can't be told from app/di5, so get()
// gives null.
package core;

import aj.a_2;

public final class LatencyConfig implements a_2<Object> {
    @Override
    public Object get() {
        return null;
    }

    public static final class Holder {
        public static final LatencyConfig INSTANCE = new LatencyConfig();
    }
}
