// Stand-in for Google Mobile Ads' IResponseInfo binder interface (not served): the response id,
// adapter class names, adapter responses and extras of a loaded ad.
package app.ads;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zzu;

import java.util.List;

public interface ResponseInfo extends IInterface {
    Bundle zze();

    zzu zzf();

    String zzg();

    String zzh();

    String zzi();

    List zzj();
}
