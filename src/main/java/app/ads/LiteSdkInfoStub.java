/*
 * Server-side stub for the lite SDK info interface, plus a factory that turns a binder into a
 * LiteSdkInfo. A binder in this process yields its local implementation, and any other binder gets
 * a LiteSdkInfoProxy. zzbJ maps transaction codes 1 and 2 onto getLiteSdkVersion and
 * getAdapterCreator, the same codes the proxy sends.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zzen;
import com.google.android.gms.internal.ads.zzatw;
import com.google.android.gms.internal.ads.zzatx;
import com.google.android.gms.internal.ads.zzbof;

public abstract class LiteSdkInfoStub extends zzatw implements LiteSdkInfo {
    public static LiteSdkInfo asInterface(final IBinder binder) {
        // A null binder yields null rather than a proxy.
        if (binder == null) {
            return null;
        }
        final IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.ILiteSdkInfo");
        if (local instanceof LiteSdkInfo) {
            return (LiteSdkInfo) local;
        }
        return new LiteSdkInfoProxy(binder);
    }

    public LiteSdkInfoStub() {
        super("com.google.android.gms.ads.internal.client.ILiteSdkInfo");
    }

    @Override
    public final boolean zzbJ(final int code, final Parcel data, final Parcel reply, final int flags) {
        switch (code) {
            // Unknown codes return false so the transaction stays unhandled. Handled codes write
            // the no-exception header before the result.
            default: {
                return false;
            }
            case 1: {
                final zzen liteSdkVersion = this.getLiteSdkVersion();
                reply.writeNoException();
                zzatx.zze(reply, liteSdkVersion);
                break;
            }
            case 2: {
                final zzbof adapterCreator = this.getAdapterCreator();
                reply.writeNoException();
                zzatx.zzf(reply, adapterCreator);
                break;
            }
        }
        return true;
    }
}
