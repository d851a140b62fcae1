/*
 * Receiving side of the IAdListener binder interface. zzbJ reads the transaction code and argument
 * parcel, then routes each code to one abstract AdListener method that subclasses implement.
 */
package app.ads;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.internal.ads.zzatw;
import com.google.android.gms.internal.ads.zzatx;

public abstract class AdListenerStub extends zzatw implements AdListener
{
    public AdListenerStub()
    {
        super("com.google.android.gms.ads.internal.client.IAdListener");
    }

    @Override
    public final boolean zzbJ(int i, Parcel parcel, Parcel parcel2, int flags) throws RemoteException
    {
        // Codes 1 to 9 are handled. Code 3 is accepted but calls nothing, and any other code
        // returns false so the caller sees the transaction as unhandled.
        switch (i)
        {
        case 1:
            zzd();
            break;
        case 2:
            // Code 2 carries one int argument, read before zzatx.zzc is called on the parcel.
            int readInt = parcel.readInt();
            zzatx.zzc(parcel);
            zze(readInt);
            break;
        case 3:
            break;
        case 4:
            zzi();
            break;
        case 5:
            zzj();
            break;
        case 6:
            zzc();
            break;
        case 7:
            zzg();
            break;
        case 8:
            zze error = (zze)zzatx.zza(parcel, zze.CREATOR);
            zzatx.zzc(parcel);
            zzf(error);
            break;
        case 9:
            zzk();
            break;
        default:
            return false;
        }
        // Every handled code, including the empty code 3, writes a no-exception reply header and
        // returns true.
        parcel2.writeNoException();
        return true;
    }
}
