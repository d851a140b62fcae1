// Stand-in for one of DivKit's Dagger factories (inside Yandex Mobile Ads, not served), under the
// name app/di5 uses: the factory of the activity graph's Worker, from the providers it is made
// with; get() builds a new Worker (the stand-in product holds nothing).
package binding;

import javax.inject.Provider;

import aj.a_2;

public final class WorkerFactory implements a_2<Worker> {
    public final Provider[] inputs;

    public WorkerFactory(Provider... inputs) {
        this.inputs = inputs;
    }

    @Override
    public Worker get() {
        return new Worker();
    }
}
