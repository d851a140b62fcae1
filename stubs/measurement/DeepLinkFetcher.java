// Stand-in for the Play services measurement part that fetches the deferred deep link (internals,
// not served under this name).
package measurement;

public class DeepLinkFetcher extends Component {
    public DeepLinkFetcher(AppContextHolder holder) {
        super(holder);
    }
}
