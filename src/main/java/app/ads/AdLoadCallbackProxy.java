/*
 * Client-side proxy for IAdLoadCallback that marshals two callbacks over an IBinder. zzc sends
 * code 1 with no arguments, and zzb sends code 2 with the error object written into the parcel.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.internal.ads.zzatv;
import com.google.android.gms.internal.ads.zzatx;

public final class AdLoadCallbackProxy extends zzatv implements AdLoadCallback
{
    @Override
    public final void zzb(zze error)
    {
        Parcel data = zza();
        zzatx.zzd(data, error);
        zzbh(2, data);
    }

    @Override
    public final void zzc()
    {
        Parcel data = zza();
        zzbh(1, data);
    }

    public AdLoadCallbackProxy(IBinder iBinder)
    {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdLoadCallback");
    }
}
