// Stand-in for the androidx data-binding runtime, which the registry here does not serve.
package androidx.databinding;

/** Called by a view's two-way binding when the view's value changes. */
public interface InverseBindingListener {
    void onChange();
}
