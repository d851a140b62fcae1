// Stand-in for an R8-merged no-argument callback interface of unknown library origin that
// app.support.AppUtils implements.
package callback;

public interface Callback {
    void invoke();
}
