// Stand-in for Play services measurement's network request (internals, not served under this
// name): a GET of the url whose answer (code, error, body, headers) goes to the callback.
package measurement;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import handlers.DeepLinkCallback;

public class DeepLinkRequest implements Runnable {
    public final CacheConfig config;
    public final String appId;
    public final URL url;
    public final DeepLinkCallback callback;

    public DeepLinkRequest(CacheConfig config, String appId, URL url, DeepLinkCallback callback) {
        this.config = config;
        this.appId = appId;
        this.url = url;
        this.callback = callback;
    }

    @Override
    public void run() {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(60000);
            connection.setReadTimeout(61000);
            int code = connection.getResponseCode();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                byte[] buffer = new byte[1024];
                for (int n; in != null && (n = in.read(buffer)) > 0; ) {
                    body.write(buffer, 0, n);
                }
            }
            callback.c(appId, code, null, body.toByteArray(), (java.util.Map) connection.getHeaderFields());
        } catch (IOException e) {
            callback.c(appId, 0, e, null, null);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
