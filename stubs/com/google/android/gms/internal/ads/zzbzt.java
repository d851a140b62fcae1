// Stand-in for Google Mobile Ads' display utilities (com.google.android.gms.internal.ads.zzbzt,
// not served): dp to pixels for a context's display.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.TypedValue;

public final class zzbzt {
    public static int zzx(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }
}
