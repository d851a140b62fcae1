package menu

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import app.cards.CardsContract
import app.clicks.CardsFragment
import plus.yeti.plantain.R

/**
 * The history toolbar's menu (the cards case of the R8 merge group app/rules2/CallbackAdapter):
 * addNewCard asks the view model for the add-card dialog; other items are left unconsumed.
 */
class CardsMenuClickListener(private val fragment: CardsFragment) : Toolbar.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        if (item.itemId != R.id.addNewCard) return false
        fragment.viewModel.sendAction(CardsContract.CardsEvent.NoDataEvent)
        return true
    }
}
