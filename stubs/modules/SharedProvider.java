// Stand-in for one of DivKit's R8-merged Dagger module providers (inside Yandex Mobile Ads, not
// served), under the name app/di5 uses: values of the application module; kind picks which value,
// and module is the module (or a provider) it reads. The modules' stand-ins hold none of these
// values, so get() gives null.
package modules;

import aj.a_2;

public final class SharedProvider implements a_2 {
    public final Object module;

    public final int kind;

    public SharedProvider(Object module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return null;
    }
}
