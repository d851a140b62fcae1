// Stand-in for one of DivKit's Dagger factories (inside Yandex Mobile Ads, not served), under the
// name app/di5 uses: the factory of the activity graph's UseCase, from the providers it is made
// with; get() builds a new UseCase (the stand-in product holds nothing).
package views;

import javax.inject.Provider;

import aj.a_2;

public final class UseCaseFactory implements a_2<UseCase> {
    public final Provider[] inputs;

    public UseCaseFactory(Provider input0, Provider input1, Provider input2, Provider input3, Provider input4) {
        inputs = new Provider[] {input0, input1, input2, input3, input4};
    }

    @Override
    public UseCase get() {
        return new UseCase();
    }
}
