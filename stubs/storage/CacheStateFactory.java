// Stand-in for one of DivKit's Dagger factories (inside Yandex Mobile Ads, not served), under the
// name app/di5 uses: the factory of the activity graph's CacheState, from the providers it is made
// with; get() builds a new CacheState (the stand-in product holds nothing).
package storage;

import javax.inject.Provider;

import aj.a_2;

public final class CacheStateFactory implements a_2<CacheState> {
    public final Provider[] inputs;

    public CacheStateFactory(Provider input0, Provider input1, Provider input2, Provider input3) {
        inputs = new Provider[] {input0, input1, input2, input3};
    }

    @Override
    public CacheState get() {
        return new CacheState();
    }
}
