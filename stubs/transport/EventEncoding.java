// Stand-in for datatransport's Encoding (transport-api is not in the build), under the name
// app/store uses: the name of the encoding an event's payload is in.
package transport;

public final class EventEncoding {
    private final String name;

    public EventEncoding(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
