// Stand-in for Play services base's client connection (internals) as app/ads names it: keeps the
// last connection result it was told.
package api;

import com.google.android.gms.common.ConnectionResult;

public class ConnectionResultHandler implements ConnectionResultListener {
    public ConnectionResult result;

    public void onResult(ConnectionResult result) {
        this.result = result;
    }
}
