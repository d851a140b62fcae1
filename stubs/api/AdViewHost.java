// Stand-in for Google Mobile Ads' BaseAdView (not served), under the name app/ads uses: a view
// group that holds the ad view wrapper.
package api;

import android.content.Context;
import android.widget.FrameLayout;

import app.ads.AdViewWrapper;

public class AdViewHost extends FrameLayout {
    public AdViewWrapper wrapper;

    public AdViewHost(Context context) {
        super(context);
    }
}
