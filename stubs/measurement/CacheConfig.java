// Stand-in for Play services measurement's network part (internals, not served under this name),
// through which the deferred deep link request is made.
package measurement;

public class CacheConfig extends Component {
    public CacheConfig(AppContextHolder holder) {
        super(holder);
    }
}
