// Stand-in for one of DivKit's Dagger factories (inside Yandex Mobile Ads, not served), under the
// name app/di5 uses: a factory the activity graph hands to its routes, from the providers it is
// made with; what it builds can't be told from app/di5, so get() gives null.
package views;

import javax.inject.Provider;

import aj.a_2;

public final class StorageBinder implements a_2<Object> {
    public final Provider[] inputs;

    public StorageBinder(Provider input0, Provider input1, Provider input2, Provider input3, Provider input4, Provider input5) {
        inputs = new Provider[] {input0, input1, input2, input3, input4, input5};
    }

    @Override
    public Object get() {
        return null;
    }
}
