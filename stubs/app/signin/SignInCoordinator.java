// Stand-in for Play services base's sign-in coordinator (internals whose served fields are
// private), under the name app/dispatch uses: the sign-in client, the scopes asked for and the
// callbacks told of the result.
package app.signin;

import java.util.Set;

import app.auth.ClientBuilder;
import app.common.SignInClient;

public class SignInCoordinator {
    public static final ClientBuilder CLIENT_BUILDER = new ClientBuilder();

    public final SignInClient client;
    public final Set scopes;
    public final SignInCallbacks callbacks;

    public SignInCoordinator(SignInClient client, Set scopes, SignInCallbacks callbacks) {
        this.client = client;
        this.scopes = scopes;
        this.callbacks = callbacks;
    }
}
