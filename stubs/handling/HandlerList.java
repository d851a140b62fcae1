// Stand-in for one of DivKit's internals (inside Yandex Mobile Ads, not served), under the name
// app/di5 uses: the list of handlers the graph provides; it holds what it is built from.
package handling;

import java.util.List;

public class HandlerList {
    public final List handlers;

    public HandlerList(List handlers) {
        this.handlers = handlers;
    }
}
