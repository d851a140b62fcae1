// Stand-in for Google Mobile Ads' AdSize parcel (com.google.android.gms.ads.internal.client.zzq,
// not served): the ad size passed to the ad manager creators, width and height in dp.
package com.google.android.gms.ads.internal.client;

public final class zzq {
    public final int width;
    public final int height;

    public zzq(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
