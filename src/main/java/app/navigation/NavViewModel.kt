package app.navigation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.util.EventBus

/**
 * Both members are created lazily, on first access.
 */
open class NavViewModel : ViewModel() {
    val loadingState: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    val navigator: EventBus by lazy {
        EventBus()
    }

}
