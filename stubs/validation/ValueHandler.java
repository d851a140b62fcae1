// Stand-in for a renamed callback interface of unknown origin (validation.ValueHandler) that
// app/store/DispatchingFunction implements: it is handed one string.
package validation;

public interface ValueHandler {
    void handleString(Object value);
}
