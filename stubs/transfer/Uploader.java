// Stand-in for one of DivKit's internals (inside Yandex Mobile Ads, not served), under the name
// app/di5 uses: an object built from a disposable set, the module's parameters and permissions; it
// holds what it is built from.
package transfer;

public class Uploader {
    public final disposables.DisposableSet disposables;
    public final modules.Parameters parameters;
    public final ui.Permissions permissions;

    public Uploader(disposables.DisposableSet disposables, modules.Parameters parameters, ui.Permissions permissions) {
        this.disposables = disposables;
        this.parameters = parameters;
        this.permissions = permissions;
    }
}
