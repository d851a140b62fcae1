package device

import androidx.fragment.app.Fragment
import app.util2.PreferencesStore
import com.jaredrummler.android.device.DeviceName

/**
 * Stores the device's marketing name once the lookup has found it.
 */
class MarketingNameListener(fragment: Fragment) : DeviceName.Callback {
    override fun onFinished(info: DeviceName.DeviceInfo?, error: Exception?) {
        val marketingName = info?.marketName ?: return
        PreferencesStore.getInstance().setMarketingName(marketingName)
    }
}
