// Stand-in for Play services measurement's local store (internals, not served under this name):
// nothing is stored locally here, so there is nothing to flush.
package measurement;

public class LocalStore extends Component {
    public LocalStore(AppContextHolder holder) {
        super(holder);
    }

    public void flush() {
    }
}
