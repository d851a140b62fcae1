// Stand-in for one of DivKit's R8-merged Dagger factories (inside Yandex Mobile Ads, not served),
// under the name app/di5 uses: factories of the activity graph; kind picks the product, from the
// providers it is made with; get() builds a new product of the kind (0 Store, 1 ErrorConfig; the
// stand-in products hold nothing).
package core;

import javax.inject.Provider;

import aj.a_2;

public final class AdViewDelegate implements a_2 {
    public final Provider[] inputs;

    public final int kind;

    public AdViewDelegate(Provider input0, Provider input1, Provider input2, int kind) {
        inputs = new Provider[] {input0, input1, input2};
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                return new Store();
            case 1:
                return new views.ErrorConfig();
            default:
                return null;
        }
    }
}
