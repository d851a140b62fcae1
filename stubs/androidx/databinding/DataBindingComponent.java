// Stand-in for the androidx data-binding runtime, which the registry here does not serve.
package androidx.databinding;

/**
 * The component handed to bindings and to mapBindings. The real one is generated per app with
 * getters for instance binding adapters; the app has none, so this is empty.
 */
public interface DataBindingComponent {
}
