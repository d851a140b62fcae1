/*
 * Asks Google Play services, through AdvertisingIdClient, whether the advertising ID is a fake one
 * meant for debug logging. It passes that answer to zzbzz.zzj and then logs it. A failed lookup is
 * not thrown to the caller; it is logged and the answer defaults to false.
 */
package app.dispatch;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.internal.ads.zzbzz;
import com.google.android.gms.internal.ads.zzcaa;

import java.io.IOException;

public final class AdIdDebugUpdater extends BackgroundTask {
    public final Context context;

    @Override
    public final void updateAdDebugLogging() {
        boolean isAdIdFakeForDebugLogging;
        try {
            isAdIdFakeForDebugLogging = AdvertisingIdClient.getIsAdIdFakeForDebugLogging(this.context);
        } catch (IOException | IllegalStateException | GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException e) {
            zzcaa.zzh("Fail to get isAdIdFakeForDebugLogging", e);
            // Any of the four caught failures gives false, so zzbzz.zzj still gets a value on
            // every run.
            isAdIdFakeForDebugLogging = false;
        }
        zzbzz.zzj(isAdIdFakeForDebugLogging);
        zzcaa.zzj("Update ad debug logging enablement as " + isAdIdFakeForDebugLogging);
    }

    public AdIdDebugUpdater(Context context) {
        this.context = context;
    }
}
