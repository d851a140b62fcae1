// Stand-in for the DivKit service app/disposables' ServiceFactory builds (inside Yandex Mobile
// Ads, not served); it takes nothing.
package app.disposables;

public final class ServiceImpl {
}
