// Stand-in for one of DivKit's Dagger factories (inside Yandex Mobile Ads, not served), under the
// name app/di5 uses: the factory of the activity graph's JobBinder, from the providers it is made
// with; get() builds a new JobBinder (the stand-in product holds nothing).
package views;

import javax.inject.Provider;

import aj.a_2;

public final class JobBinderFactory implements a_2<JobBinder> {
    public final Provider[] inputs;

    public JobBinderFactory(Provider... inputs) {
        this.inputs = inputs;
    }

    @Override
    public JobBinder get() {
        return new JobBinder();
    }
}
