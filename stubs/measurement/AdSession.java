// Stand-in for a measurement session (Play services measurement internals, not served under this
// name): app/ads' TaskRunner clears its pending item.
package measurement;

public class AdSession {
    public Object pending;
}
