package banner

import android.content.Context

/**
 * The home screen's banner place: shown while the news has not come, hidden once it shows.
 */
class BannerModel(val context: Context) {
    var isVisible = false
}
