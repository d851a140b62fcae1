// Stand-in for Play services measurement's app info part (internals, not served under this name):
// the app id is the package name.
package measurement;

public class AppInfo extends Component {
    public AppInfo(AppContextHolder holder) {
        super(holder);
    }

    public String getAppId() {
        return holder.context.getPackageName();
    }
}
