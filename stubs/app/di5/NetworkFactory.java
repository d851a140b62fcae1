// Stand-in for one of DivKit's Dagger factories (inside Yandex Mobile Ads, not served), under the
// name app/di5 uses: the factory of the application graph's NetworkClient, from the providers it is
// made with; get() builds a new NetworkClient (the stand-in product holds nothing).
package app.di5;

import javax.inject.Provider;

import aj.a_2;

public final class NetworkFactory implements a_2<platform.NetworkClient> {
    public final Provider[] inputs;

    public NetworkFactory(Provider input0, Provider input1, Provider input2, Provider input3) {
        inputs = new Provider[] {input0, input1, input2, input3};
    }

    @Override
    public platform.NetworkClient get() {
        return new platform.NetworkClient();
    }
}
