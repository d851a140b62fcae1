// Stand-in for a Google Mobile Ads internal (com.google.android.gms.internal.ads.zzbzs, not
// served): a handler of one string request, as app/dispatch/ServiceTask implements it.
package com.google.android.gms.internal.ads;

public interface zzbzs {
    boolean zza(String str);
}
