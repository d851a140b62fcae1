// Stand-in for the DivKit service app/disposables' CombinedFactory builds (inside Yandex Mobile
// Ads, not served): holds the two values it is built from.
package app.disposables;

public final class CombinedService {
    public final af.d_2 first;
    public final he.d_2 second;

    public CombinedService(af.d_2 first, he.d_2 second) {
        this.first = first;
        this.second = second;
    }
}
