// Stand-in for Play services base's client connection in GoogleApiManager (internals whose served
// fields are private), under the name app/dispatch uses: the remote client, the account accessor
// and scopes the sign-in gave, whether the connection is ready, and the last failure.
package app.signin;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.util.Set;

public class ClientConnection implements SignInCallbacks {
    public final Api.Client remoteClient;
    public IAccountAccessor accountAccessor;
    public Set scopes;
    public boolean ready;
    public ConnectionResult failure;

    public ClientConnection(Api.Client remoteClient) {
        this.remoteClient = remoteClient;
    }

    public void fail(ConnectionResult result) {
        failure = result;
    }
}
