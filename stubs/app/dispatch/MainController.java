// Stand-in for Google Mobile Ads' debug-gesture controller (not served), under the name
// app/dispatch uses. A plain stand-in: it keeps the state and pending item its callers set, and
// counts what proceed and handle were asked to do; apply sets the state.
package app.dispatch;

import java.util.ArrayList;
import java.util.List;

public class MainController {
    public int state;
    public Object pending;
    public int proceeded;
    public final List<Object> handled = new ArrayList<>();

    public void proceed() {
        proceeded++;
    }

    public void apply(int state) {
        this.state = state;
    }

    public void handle(Object item) {
        handled.add(item);
        if (item == pending) {
            pending = null;
        }
    }
}
