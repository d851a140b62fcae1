// Stand-in for one of DivKit's internals (inside Yandex Mobile Ads, not served), under the name
// app/di5 uses: an object built from a Sync, the module's operations and handlers (not the app's
// own app.lenta.domain.CommentsViewModelImpl); it holds what it is built from.
package core;

import java.util.List;

public class CommentsViewModelImpl {
    public final Sync sync;
    public final modules.Operations operations;
    public final List handlers;

    public CommentsViewModelImpl(Sync sync, modules.Operations operations, List handlers) {
        this.sync = sync;
        this.operations = operations;
        this.handlers = handlers;
    }
}
