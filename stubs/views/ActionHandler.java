// Stand-in for one of DivKit's internals (inside Yandex Mobile Ads, not served), under the name
// app/di5 uses: a handler built over an ActionState; it holds what it is built from.
package views;

public class ActionHandler {
    public final ActionState state;

    public ActionHandler(ActionState state) {
        this.state = state;
    }
}
