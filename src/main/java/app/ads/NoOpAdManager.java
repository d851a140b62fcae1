package app.ads;

import com.google.android.gms.internal.ads.zzbet;
import com.google.android.gms.internal.ads.zzbez;

import wrapper.ObjectWrapper;

/**
 * Ad manager whose every call does nothing.
 */
public final class NoOpAdManager extends zzbez
{
    @Override
    public final ObjectWrapper zzb(String str)
    {
        return null;
    }

    @Override
    public final void zzbA(ObjectWrapper iObjectWrapper) {}

    @Override
    public final void zzbB(zzbet zzbet) {}

    /**
     * Synchronized though empty; it still takes this object's lock.
     */
    @Override
    public final synchronized void zzbC(ObjectWrapper iObjectWrapper) {}

    @Override
    public final void zzbD(ObjectWrapper iObjectWrapper) {}

    @Override
    public final void zzbz(String str, ObjectWrapper iObjectWrapper) {}

    @Override
    public final void zzc() {}

    @Override
    public final void zzd(ObjectWrapper iObjectWrapper) {}

    @Override
    public final void zze(ObjectWrapper iObjectWrapper, int i) {}
}
