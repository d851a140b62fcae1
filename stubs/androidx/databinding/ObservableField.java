// Stand-in for the androidx data-binding runtime, which the registry here does not serve.
package androidx.databinding;

/**
 * An observable reference, null at first: set notifies the callbacks (property id 0) when the new
 * value is not the same object as the old one.
 */
public class ObservableField<T> extends BaseObservable {

    private T value;

    public ObservableField() {
    }

    public T get() {
        return value;
    }

    public void set(T value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
