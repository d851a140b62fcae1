// Stand-in for one of DivKit's internals (inside Yandex Mobile Ads, not served), under the name
// app/di5 uses: a wrapper around a use case; it holds what it is built from.
package views;

public class UseCaseWrapper {
    public final UseCase useCase;

    public UseCaseWrapper(UseCase useCase) {
        this.useCase = useCase;
    }
}
