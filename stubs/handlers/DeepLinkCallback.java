// Stand-in for Play services measurement's network callback (internals, not served under this
// name; the k9.l4_2 the service context's parts answer with), as app/ads makes it for the
// deferred deep link request: it logs the answer to the measurement log.
package handlers;

import java.util.List;
import java.util.Map;

import measurement.AppContextHolder;

public class DeepLinkCallback implements k9.l4_2 {
    public final AppContextHolder holder;
    public final int kind;

    public DeepLinkCallback(AppContextHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void c(String name, int code, Throwable error, byte[] data, Map<String, ? extends List<String>> headers) {
        if (error != null || code < 200 || code >= 300) {
            holder.zzaA().warning.logWithArg("Network Request for Deferred Deep Link failed. response, exception", code + ", " + error);
        } else {
            holder.zzaA().verbose.logWithArg("Deferred Deep Link response", data == null ? 0 : data.length);
        }
    }
}
