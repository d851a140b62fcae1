/*
 * Proxy bound to an IBinder under the ICorrelationIdProvider descriptor. It adds no methods of its
 * own.
 */
package app.ads;

import android.os.IBinder;

import com.google.android.gms.internal.ads.zzatv;

public final class CorrelationIdProviderProxy extends zzatv {

     public CorrelationIdProviderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.ICorrelationIdProvider");
    }

}
