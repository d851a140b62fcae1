// Stand-in for one of DivKit's Dagger factories (inside Yandex Mobile Ads, not served), under the
// name app/di5 uses: the factory of the activity graph's ScaleConfig, from the providers it is made
// with; get() builds a new ScaleConfig (the stand-in product holds nothing).
package core;

import javax.inject.Provider;

import aj.a_2;

public final class RepoFactory implements a_2<ScaleConfig> {
    public final Provider[] inputs;

    public RepoFactory(Provider input0, Provider input1, Provider input2, Provider input3) {
        inputs = new Provider[] {input0, input1, input2, input3};
    }

    @Override
    public ScaleConfig get() {
        return new ScaleConfig();
    }
}
