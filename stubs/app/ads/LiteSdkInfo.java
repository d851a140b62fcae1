// Stand-in for Google Mobile Ads' ILiteSdkInfo binder interface (not served): the lite SDK's
// version and its mediation adapter creator.
package app.ads;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zzen;
import com.google.android.gms.internal.ads.zzbof;

public interface LiteSdkInfo extends IInterface {
    zzen getLiteSdkVersion();

    zzbof getAdapterCreator();
}
