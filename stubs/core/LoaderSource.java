// Stand-in for one of DivKit's Dagger factories (inside Yandex Mobile Ads, not served), under the
// name app/di5 uses: the factory of the view graph's Loader; like Dagger's parameterless factories
// it has one instance, Holder.INSTANCE, and get() builds a new Loader.
package core;

import aj.a_2;

public final class LoaderSource implements a_2<Loader> {
    @Override
    public Loader get() {
        return new Loader();
    }

    public static final class Holder {
        public static final LoaderSource INSTANCE = new LoaderSource();
    }
}
