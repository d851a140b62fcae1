// Stand-in for datatransport's SQLiteEventStore (transport-runtime is not in the build), under the
// name app/store uses: its Function, its default "proto" encoding and its cursor helper, which hands
// a cursor to a function and closes it afterwards.
package persistence;

import android.database.Cursor;

import transport.EventEncoding;

public final class EventStore {
    public static final EventEncoding DEFAULT_ENCODING = new EventEncoding("proto");

    private EventStore() {
    }

    public interface Function {
        Object apply(Object arg);
    }

    public static Object applyToCursor(Cursor cursor, Function function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
