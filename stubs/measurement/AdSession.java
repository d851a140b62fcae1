// Stand-in for a measurement session (Play services measurement internals, not served under this
// name): app/ads' TaskRunner clears its pending item; its TaskRunnable makes the next item the
// current one.
package measurement;

public class AdSession {
    public Object pending;
    public Object current;
    public Object next;
}
