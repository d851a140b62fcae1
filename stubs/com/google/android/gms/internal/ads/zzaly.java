// Stand-in for a Google Mobile Ads network response (com.google.android.gms.internal.ads.zzaly in
// play-services-ads-lite, not served), as app/reader/card/CallbackHolder hands it on; it holds
// nothing the app's copies read.
package com.google.android.gms.internal.ads;

public class zzaly {
}
