// Stand-in for one of DivKit's R8-merged Dagger factories (inside Yandex Mobile Ads, not served),
// under the name app/di5 uses: factories of the activity graph; kind picks the product, from the
// providers it is made with; get() builds a new product of the kind (0 StyleState, 1 CacheStore, 2
// LocaleState, 3 FlowState, 4 Repository; the stand-in products hold nothing).
package runtime;

import javax.inject.Provider;

import aj.a_2;

public final class RuntimeProvider implements a_2 {
    public final Provider[] inputs;

    public final int kind;

    public RuntimeProvider(Provider input0, Provider input1, int kind) {
        inputs = new Provider[] {input0, input1};
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                return new StyleState();
            case 1:
                return new scheduling.CacheStore();
            case 2:
                return new core.LocaleState();
            case 3:
                return new core.FlowState();
            case 4:
                return new core.Repository();
            default:
                return null;
        }
    }
}
