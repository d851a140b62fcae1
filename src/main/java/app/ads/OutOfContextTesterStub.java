/*
 * Receiving side of IOutOfContextTester. It unpacks transaction 1 and calls the abstract
 * runOutOfContextTest that subclasses implement.
 */
package app.ads;

import android.os.Parcel;

import com.google.android.gms.internal.ads.zzatw;
import com.google.android.gms.internal.ads.zzatx;

import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class OutOfContextTesterStub extends zzatw implements OutOfContextTester
{
    @Override
    public final boolean zzbJ(int i, Parcel parcel, Parcel parcel2, int i2)
    {
        // Code 1 is the only transaction. Any other code returns false without touching the reply.
        if (i != 1)
        {
            return false;
        }
        String readString = parcel.readString();
        // Each binder is turned back into an IObjectWrapper, in the same order the proxy wrote
        // them.
        IObjectWrapper first = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        IObjectWrapper second = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        zzatx.zzc(parcel);
        runOutOfContextTest(readString, first, second);
        parcel2.writeNoException();
        return true;
    }

    public OutOfContextTesterStub()
    {
        super("com.google.android.gms.ads.internal.client.IOutOfContextTester");
    }
}
