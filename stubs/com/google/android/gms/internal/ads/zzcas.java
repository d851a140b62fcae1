// Stand-in for Google Mobile Ads' future of a network response (com.google.android.gms.internal.ads
// .zzcas in play-services-ads-lite, not served), as app/reader/card/CallbackHolder completes it:
// zzd keeps the response it is given, the first one only.
package com.google.android.gms.internal.ads;

public class zzcas {
    public zzaly response;
    public boolean done;

    public synchronized boolean zzd(zzaly value) {
        if (done) {
            return false;
        }
        response = value;
        done = true;
        return true;
    }
}
