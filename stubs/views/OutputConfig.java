// Stand-in for one of DivKit's Dagger factories (inside Yandex Mobile Ads, not served), under the
// name app/di5 uses: the factory of the activity graph's DecoderConfig, from the providers it is
// made with; get() builds a new DecoderConfig (the stand-in product holds nothing).
package views;

import javax.inject.Provider;

import aj.a_2;

public final class OutputConfig implements a_2<DecoderConfig> {
    public final Provider[] inputs;

    public OutputConfig(Provider input0, Provider input1, Provider input2, Provider input3, Provider input4) {
        inputs = new Provider[] {input0, input1, input2, input3, input4};
    }

    @Override
    public DecoderConfig get() {
        return new DecoderConfig();
    }
}
