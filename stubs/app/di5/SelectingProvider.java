// Stand-in for one of DivKit's R8-merged Dagger factories (inside Yandex Mobile Ads, not served),
// under the name app/di5 uses: factories of the activity and view graphs; kind picks the product,
// from the providers it is made with; get() builds a new product of the kind (0 Pipeline, 1
// ImageBinder, 2 Listener, 3 SessionManager; the stand-in products hold nothing).
package app.di5;

import javax.inject.Provider;

import aj.a_2;

public final class SelectingProvider implements a_2 {
    public final Provider[] inputs;

    public final int kind;

    public SelectingProvider(Provider input0, Provider input1, Provider input2, int kind) {
        inputs = new Provider[] {input0, input1, input2};
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                return new pipeline.Pipeline();
            case 1:
                return new views.ImageBinder();
            case 2:
                return new listeners.Listener();
            case 3:
                return new ui.SessionManager();
            default:
                return null;
        }
    }
}
