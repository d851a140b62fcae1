// Stand-in for a DivKit state holder (not served), under the name app/ui/ObserverSubscription and
// app/ui/ClickHandler use: the list of observers a subscription removes its observer from on close,
// and the ViewState a click replaces.
package app.ui;

import java.util.ArrayList;
import java.util.List;

import observers.Observer;

public class StateStore {
    public final List<Observer> observers = new ArrayList<>();

    public ViewState state;

    public void setState(ViewState state) {
        this.state = state;
    }
}
