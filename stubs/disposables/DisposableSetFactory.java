// Stand-in for one of DivKit's Dagger factories (inside Yandex Mobile Ads, not served), under the
// name app/di5 uses: the factory of the activity graph's DisposableSet; like Dagger's parameterless
// factories it has one instance, Holder.INSTANCE, and get() builds a new DisposableSet.
package disposables;

import aj.a_2;

public final class DisposableSetFactory implements a_2<DisposableSet> {
    @Override
    public DisposableSet get() {
        return new DisposableSet();
    }

    public static final class Holder {
        public static final DisposableSetFactory INSTANCE = new DisposableSetFactory();
    }
}
