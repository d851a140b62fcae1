// Stand-in for a DivKit item (not served), under the name app/ui/ClickHandler uses: a click runs its
// action.
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionItem {
    public final Function0<Unit> action;

    public ActionItem(Function0<Unit> action) {
        this.action = action;
    }
}
