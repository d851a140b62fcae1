// Stand-in for one of DivKit's Dagger factories (inside Yandex Mobile Ads, not served), under the
// name app/di5 uses: the factory of the view graph's BitrateConfig; like Dagger's parameterless
// factories it has one instance, Holder.INSTANCE, and get() builds a new BitrateConfig.
package core;

import aj.a_2;

public final class BitrateDefaults implements a_2<BitrateConfig> {
    @Override
    public BitrateConfig get() {
        return new BitrateConfig();
    }

    public static final class Holder {
        public static final BitrateDefaults INSTANCE = new BitrateDefaults();
    }
}
