/*
 * Proxy for IOutOfContextTesterCreator. getOutOfContextTester sends a context, options and an int
 * in one transaction, then turns the returned binder into an OutOfContextTester.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.zzatv;
import com.google.android.gms.internal.ads.zzatx;
import com.google.android.gms.internal.ads.zzbof;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class OutOfContextTesterCreatorProxy extends zzatv {

    public OutOfContextTesterCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IOutOfContextTesterCreator");
    }

    public final OutOfContextTester getOutOfContextTester(IObjectWrapper context, zzbof options) {
        Parcel data = this.zza();
        zzatx.zzf(data, context);
        zzatx.zzf(data, options);
        // Fixed int written after the two wrappers. The receiving side must read the arguments in
        // this same order.
        data.writeInt(233012000);
        Parcel result = this.zzbg(1, data);
        // A null binder in the reply yields a null tester.
        IBinder binder = result.readStrongBinder();
        OutOfContextTester tester = null;
        if (binder != null) {
            // A binder in the same process hands back its local object; otherwise the binder is
            // wrapped in a new proxy.
            IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOutOfContextTester");
            if (local instanceof OutOfContextTester) {
                tester = (OutOfContextTester) local;
            } else {
                tester = new OutOfContextTesterProxy(binder);
            }
        }
        // The reply parcel is recycled only after the binder has been read out of it.
        result.recycle();
        return tester;
    }

}
