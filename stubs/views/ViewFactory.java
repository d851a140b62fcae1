// Stand-in for one of DivKit's R8-merged Dagger factories (inside Yandex Mobile Ads, not served),
// under the name app/di5 uses: factories of the activity graph; kind picks the product, from the
// providers it is made with; get() builds a new product of the kind (1 LinkBinder; the stand-in
// products hold nothing), and null for kind 0, whose product can't be told from app/di5.
package views;

import javax.inject.Provider;

import aj.a_2;

public final class ViewFactory implements a_2 {
    public final Provider[] inputs;

    public final int kind;

    public ViewFactory(Provider input0, Provider input1, Provider input2, Provider input3, int kind) {
        inputs = new Provider[] {input0, input1, input2, input3};
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                return null;
            case 1:
                return new actions.LinkBinder();
            default:
                return null;
        }
    }
}
