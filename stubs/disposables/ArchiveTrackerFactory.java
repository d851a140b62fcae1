// Stand-in for one of DivKit's Dagger factories (inside Yandex Mobile Ads, not served), under the
// name app/di5 uses: the factory of the activity graph's ArchiveTracker, from the providers it is
// made with; get() builds a new ArchiveTracker (the stand-in product holds nothing).
package disposables;

import javax.inject.Provider;

import aj.a_2;

public final class ArchiveTrackerFactory implements a_2<ArchiveTracker> {
    public final Provider[] inputs;

    public ArchiveTrackerFactory(Provider input0, Provider input1) {
        inputs = new Provider[] {input0, input1};
    }

    @Override
    public ArchiveTracker get() {
        return new ArchiveTracker();
    }
}
