// Stand-in for one of DivKit's Dagger factories (inside Yandex Mobile Ads, not served), under the
// name app/di5 uses: the factory of the activity graph's routes (the Router provideRouter hands
// out), from the providers it is made with; get() builds a new Router (the stand-in product holds
// nothing).
package core;

import javax.inject.Provider;

import aj.a_2;

public final class RouterFactory implements a_2<Router> {
    public final Provider[] inputs;

    public RouterFactory(Provider... inputs) {
        this.inputs = inputs;
    }

    @Override
    public Router get() {
        return new Router();
    }
}
