// Stand-in for one of DivKit's R8-merged Dagger factories (inside Yandex Mobile Ads, not served),
// under the name app/di5 uses: factories of the application, activity and view graphs; kind picks
// the product, from the providers it is made with; get() builds a new product of the kind (0
// CachedSettings, 1 DownloadTracker, 2 Sink; the stand-in products hold nothing).
package app.di5;

import javax.inject.Provider;

import aj.a_2;

public final class PairProvider implements a_2 {
    public final Provider[] inputs;

    public final int kind;

    public PairProvider(Provider input0, Provider input1, int kind) {
        inputs = new Provider[] {input0, input1};
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                return new cache.CachedSettings();
            case 1:
                return new disposables.DownloadTracker();
            case 2:
                return new pipeline.Sink();
            default:
                return null;
        }
    }
}
