/*
 * Server-side stub for the response info interface, with a static zzb that returns the local
 * implementation for an in-process binder and wraps any other binder in a ResponseInfoProxy. zzbJ
 * maps transaction codes 1 to 6 onto the abstract getters. Each writes a no-exception header and
 * then the value: strings raw, the list as a typed list, and the zzu and Bundle values through
 * zzatx.zze.
 */
package app.ads;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zzu;
import com.google.android.gms.internal.ads.zzatw;
import com.google.android.gms.internal.ads.zzatx;

import java.util.List;

public abstract class ResponseInfoStub extends zzatw implements ResponseInfo {
    /**
     * Returns null for a null binder. The local lookup succeeds only because this descriptor
     * equals the one given to the constructor.
     */
    public static ResponseInfo zzb(final IBinder remote) {
        if (remote == null) {
            return null;
        }

        final IInterface local = remote.queryLocalInterface("com.google.android.gms.ads.internal.client.IResponseInfo");
        if (local instanceof ResponseInfo) {
            return (ResponseInfo) local;
        }
        return new ResponseInfoProxy(remote);
    }

    public ResponseInfoStub() {
        super("com.google.android.gms.ads.internal.client.IResponseInfo");
    }

    @Override
    public final boolean zzbJ(final int code, final Parcel data, final Parcel reply, final int flags) {
        switch (code) {
            // Codes outside 1 to 6 return false, leaving the transaction unhandled.
            default: {
                return false;
            }
            case 1: {
                final String zzg = this.zzg();
                reply.writeNoException();
                reply.writeString(zzg);
                break;
            }
            case 2: {
                final String zzi = this.zzi();
                reply.writeNoException();
                reply.writeString(zzi);
                break;
            }
            case 3: {
                final List zzj = this.zzj();
                reply.writeNoException();
                reply.writeTypedList(zzj);
                break;
            }
            case 4: {
                final zzu zzf = this.zzf();
                reply.writeNoException();
                zzatx.zze(reply, zzf);
                break;
            }
            case 5: {
                final Bundle zze = this.zze();
                reply.writeNoException();
                zzatx.zze(reply, zze);
                break;
            }
            case 6: {
                final String zzh = this.zzh();
                reply.writeNoException();
                reply.writeString(zzh);
                break;
            }
        }
        return true;
    }
}
