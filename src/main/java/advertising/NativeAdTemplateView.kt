package advertising

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.yandex.mobile.ads.nativeads.NativeAdView
import plus.yeti.plantain.R

/**
 * This is the custom view that inflates the native ad template
 */
class NativeAdTemplateView(context: Context): FrameLayout(context) {

	var nativeAdView: NativeAdView

	init {
		// Inflating with this as the root attaches the template's views to this frame, so
		// findViewById below can see them.
		View.inflate(context, R.layout.template_ad, this)

		// The cast throws if nativeAdContainer in template_ad is not a NativeAdView.
		nativeAdView = findViewById<View>(R.id.nativeAdContainer) as NativeAdView
	}

}
