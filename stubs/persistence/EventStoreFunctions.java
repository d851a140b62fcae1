// Stand-in for datatransport's SQLiteEventStore lambdas (transport-runtime is not in the build),
// under the name app/store uses: readTransportContexts reads the rows of a transport_contexts query
// (_id, backend_name, priority, extras) as the list of their backend names.
package persistence;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public final class EventStoreFunctions {
    public static final EventStore.Function readTransportContexts = arg -> {
        Cursor cursor = (Cursor) arg;
        List<String> backends = new ArrayList<>();
        while (cursor.moveToNext()) {
            backends.add(cursor.getString(1));
        }
        return backends;
    };

    private EventStoreFunctions() {
    }
}
