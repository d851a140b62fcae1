/*
 * ViewModel that receives a BindingListAdapter's list through setItems whenever submitList runs.
 */
package app.navigation

import androidx.lifecycle.ViewModel

abstract class ListDataHolder<T>: ViewModel() {

    abstract fun setItems(items: List<T>)
}
