package app.devices

import androidx.lifecycle.Observer
import app.navigation.BaseToolbarFragment

/**
 * Shows the host's loading dialog while a screen loads (screen: 0 the devices list, 1 the FAQ;
 * both wait the same way).
 */
class LoadingObserver(
    private val fragment: BaseToolbarFragment,
    private val screen: Int
) : Observer<Boolean> {

    override fun onChanged(value: Boolean) {
        fragment.baseActivity.backHandler.setLoading(value)
    }
}
