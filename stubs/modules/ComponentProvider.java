// Stand-in for one of DivKit's R8-merged Dagger module providers (inside Yandex Mobile Ads, not
// served), under the name app/di5 uses: the event recorder's Options from the activity module;
// module is the activity module it reads. The modules' stand-ins hold none of these values, so
// get() gives null.
package modules;

import aj.a_2;

public final class ComponentProvider implements a_2 {
    public final ViewModule module;

    public ComponentProvider(ViewModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return null;
    }
}
