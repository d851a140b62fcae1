// Stand-in for the Play services measurement part that answers the session id (internals, not
// served under this name); app/dispatch names it CallbackHolder.
package measurement;

public class CallbackHolder extends Component {
    public CallbackHolder(AppContextHolder holder) {
        super(holder);
    }
}
