// Stand-in for Google Mobile Ads' public AdManagerAdViewOptions (com.google.android.gms.ads.formats, not
// served): app/ads' AdViewFactory only receives one.
package com.google.android.gms.ads.formats;

public final class AdManagerAdViewOptions {
}
