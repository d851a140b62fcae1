// Stand-in for Play services measurement's event interceptor (internals, not served under this
// name), as app/dispatch/ServiceTask implements it: one event (origin, name, parameters, time).
package measurement;

import android.os.Bundle;

public interface EventInterceptor {
    void interceptEvent(String origin, String name, Bundle params, long timestamp);
}
