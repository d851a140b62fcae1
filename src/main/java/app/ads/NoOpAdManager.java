/*
 * zzbez subclass whose overrides do nothing. zzb returns null for any string, and every void
 * method returns at once without storing its arguments.
 */
package app.ads;

import com.google.android.gms.internal.ads.zzbet;
import com.google.android.gms.internal.ads.zzbez;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class NoOpAdManager extends zzbez
{
    @Override
    public final IObjectWrapper zzb(String str)
    {
        return null;
    }

    @Override
    public final void zzbA(IObjectWrapper iObjectWrapper) {}

    @Override
    public final void zzbB(zzbet zzbet) {}

    /**
     * Marked synchronized, so it briefly takes this object's monitor, though the body is empty.
     */
    @Override
    public final synchronized void zzbC(IObjectWrapper iObjectWrapper) {}

    @Override
    public final void zzbD(IObjectWrapper iObjectWrapper) {}

    @Override
    public final void zzbz(String str, IObjectWrapper iObjectWrapper) {}

    @Override
    public final void zzc() {}

    @Override
    public final void zzd(IObjectWrapper iObjectWrapper) {}

    @Override
    public final void zze(IObjectWrapper iObjectWrapper, int i) {}
}
