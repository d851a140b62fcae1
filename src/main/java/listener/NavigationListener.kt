package listener

import android.view.MenuItem
import com.google.android.material.bottomnavigation.BottomNavigationView
import plus.yeti.plantain.MainActivity
import plus.yeti.plantain.R

/**
 * Opens the screen of the selected bottom tab in MainActivity's container.
 */
class NavigationListener(
    private val activity: MainActivity
) : BottomNavigationView.OnNavigationItemSelectedListener {

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.navigation_main -> Unit // activity.openFragment(ReaderFragment(), false): issue 4
            R.id.navigation_history -> Unit // activity.openFragment(CardsFragment(), false): issue 5
            R.id.navigation_route -> Unit // activity.openFragment(RouteFragment(), false): issue 6
            R.id.navigation_market -> Unit // activity.openFragment(MarketFragment(), false): issue 10
            R.id.navigation_settings -> Unit // activity.openFragment(SettingsFragment(), false): issue 8
            else -> return false
        }
        return true
    }
}
