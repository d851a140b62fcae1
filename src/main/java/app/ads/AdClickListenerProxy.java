/*
 * Client-side proxy that forwards onAdClicked over the given IBinder under the IAdClickListener
 * descriptor.
 */
package app.ads;

import android.os.IBinder;

import com.google.android.gms.internal.ads.zzatv;

public final class AdClickListenerProxy extends zzatv implements AdClickListener
{
    @Override
    public final void onAdClicked()
    {
        // Sends transaction code 1 with the parcel from zza and no arguments.
        zzbh(1, zza());
    }

    public AdClickListenerProxy(IBinder iBinder)
    {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdClickListener");
    }
}
