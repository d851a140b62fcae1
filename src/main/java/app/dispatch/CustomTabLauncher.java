/*
 * Opens a URI in a Custom Tab tied to a session supplied by a zzbcs callback. When zza runs, it
 * builds the tab intent from that session and restricts it to the package name returned by
 * zzgzh.zza for the stored context. It then launches the URI and passes the context back to the
 * callback as an Activity.
 */
package app.dispatch;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.google.android.gms.internal.ads.zzbcq;
import com.google.android.gms.internal.ads.zzbcs;
import com.google.android.gms.internal.ads.zzgzh;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsSession;

public final class CustomTabLauncher implements zzbcq {
    public final zzbcs adListener;
    public final Context context;
    public final Uri uri;

    public CustomTabLauncher(zzbcs callback, Context ctx, Uri destination) {
        this.adListener = callback;
        this.context = ctx;
        this.uri = destination;
    }

    @Override
    public final void zza() {
        CustomTabsSession session = this.adListener.zza();

        CustomTabsIntent intent = new CustomTabsIntent.Builder(session).build();
        intent.intent.setPackage(zzgzh.zza(this.context));
        intent.launchUrl(this.context, this.uri);
        // The cast throws ClassCastException when the stored context is not an Activity, but only
        // after the tab has already been launched.
        this.adListener.zzf((Activity) this.context);
    }
}
