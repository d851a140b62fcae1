/*
 * On any broadcast, calls the static zzbzz.zzi hook and then passes the context to
 * ResetHelper.reset; the intent's contents are not read.
 */
package app.dispatch;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.internal.ads.zzbzz;

import util.ResetHelper;

public final class ActionReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context ctx, Intent intent) {
        zzbzz.zzi();
        ResetHelper.reset(ctx);
    }
}
