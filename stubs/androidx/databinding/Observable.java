// Stand-in for the androidx data-binding runtime, which the registry here does not serve.
package androidx.databinding;

/** An object whose property changes can be listened to. */
public interface Observable {

    void addOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    /** Told of a change of property propertyId of sender; 0 means the whole object changed. */
    abstract class OnPropertyChangedCallback {
        public abstract void onPropertyChanged(Observable sender, int propertyId);
    }
}
