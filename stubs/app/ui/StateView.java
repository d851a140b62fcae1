// Stand-in for a DivKit view (not served), under the name app/ui/ClickHandler uses: the view whose
// StateStore a click updates.
package app.ui;

public class StateView {
    public final StateStore store;

    public StateView(StateStore store) {
        this.store = store;
    }
}
