// Stand-in for one of DivKit's Dagger factories (inside Yandex Mobile Ads, not served), under the
// name app/di5 uses: the factory of the activity graph's ActionState, from the providers it is made
// with; get() builds a new ActionState (the stand-in product holds nothing).
package views;

import javax.inject.Provider;

import aj.a_2;

public final class ActionStateFactory implements a_2<ActionState> {
    public final Provider[] inputs;

    public ActionStateFactory(Provider input0, Provider input1, Provider input2, Provider input3, Provider input4, Provider input5) {
        inputs = new Provider[] {input0, input1, input2, input3, input4, input5};
    }

    @Override
    public ActionState get() {
        return new ActionState();
    }
}
