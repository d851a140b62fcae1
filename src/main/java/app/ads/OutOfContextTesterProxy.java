/*
 * Client-side proxy for IOutOfContextTester that sends runOutOfContextTest as transaction code 1.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.zzatv;
import com.google.android.gms.internal.ads.zzatx;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class OutOfContextTesterProxy extends zzatv implements OutOfContextTester
{
    @Override
    public final void runOutOfContextTest(String str, IObjectWrapper iObjectWrapper, IObjectWrapper iObjectWrapper2)
    {
        // Writes the string, then the two wrappers, in the order OutOfContextTesterStub reads
        // them.
        Parcel data = zza();
        data.writeString(str);
        zzatx.zzf(data, iObjectWrapper);
        zzatx.zzf(data, iObjectWrapper2);
        zzbh(1, data);
    }

    public OutOfContextTesterProxy(IBinder iBinder)
    {
        super(iBinder, "com.google.android.gms.ads.internal.client.IOutOfContextTester");
    }
}
