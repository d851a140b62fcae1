package app.ads

import android.content.Context
import androidx.core.content.ContextCompat
import com.yandex.mobile.ads.nativeads.template.appearance.NativeTemplateAppearance
import plus.yeti.plantain.R

/**
 * The look of the ad rows in the rides list, in the colours of the home screen's ad template.
 */
class NativeAdTheme(context: Context) {
    val appearance: NativeTemplateAppearance = NativeTemplateAppearance.Builder()
        .withBackgroundColor(ContextCompat.getColor(context, R.color.ad_background))
        .withTextColor(ContextCompat.getColor(context, R.color.ad_text))
        .build()
}
