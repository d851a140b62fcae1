// Stand-in for the androidx data-binding runtime, which the registry here does not serve.
package androidx.databinding;

/** An observable boolean: set notifies the callbacks (property id 0) when the value changes. */
public class ObservableBoolean extends BaseObservable {

    private boolean value;

    public ObservableBoolean(boolean value) {
        this.value = value;
    }

    public boolean get() {
        return value;
    }

    public void set(boolean value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
