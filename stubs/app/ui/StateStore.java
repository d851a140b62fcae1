// Stand-in for a DivKit state holder (not served), under the name app/ui/ObserverSubscription
// uses: the list of observers a subscription removes its observer from on close.
package app.ui;

import java.util.ArrayList;
import java.util.List;

import observers.Observer;

public class StateStore {
    public final List<Observer> observers = new ArrayList<>();
}
