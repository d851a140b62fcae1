// Stand-in for the DivKit observer type (not served) a StateStore keeps; it declares nothing the
// app's copies call.
package observers;

public interface Observer {
}
