// Stand-in for Google Mobile Ads' debug-signal link request (not served), under the name
// app/dispatch uses: the context and the ids DebugLinkTask links with.
package app.dispatch;

import android.content.Context;

public final class DebugLinkRequest {
    public final Context context;
    public final String recipient;
    public final String source;
    public final String sender;

    public DebugLinkRequest(Context context, String recipient, String source, String sender) {
        this.context = context;
        this.recipient = recipient;
        this.source = source;
        this.sender = sender;
    }
}
