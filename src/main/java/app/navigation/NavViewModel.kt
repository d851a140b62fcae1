/*
 * ViewModel holding a loading flag and a queued stream of ItemState navigation events, each
 * created on first access.
 */
package app.navigation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

open class NavViewModel : ViewModel() {
    val loadingState: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    val navigator: ItemStateLiveData<ItemState> by lazy {
        ItemStateLiveData<ItemState>()
    }

}
