package listener

import android.view.MenuItem
import androidx.fragment.app.Fragment
import app.clicks.CardsFragment
import app.route.RouteFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import market2.MarketFragment
import plus.yeti.plantain.MainActivity
import plus.yeti.plantain.R
import reader.ReaderFragment
import settings.SettingsFragment

/**
 * Opens the screen of the selected bottom tab in MainActivity's container.
 */
class NavigationListener(
    private val activity: MainActivity
) : BottomNavigationView.OnNavigationItemSelectedListener {

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.navigation_main -> open { ReaderFragment() }
            R.id.navigation_history -> open { CardsFragment() }
            R.id.navigation_route -> open { RouteFragment() }
            R.id.navigation_market -> open { MarketFragment() }
            R.id.navigation_settings -> open { SettingsFragment() }
            else -> return false
        }
        return true
    }

    // A tab's screen selects its own tab again when it resumes: the screen shown is not opened again.
    private inline fun <reified T : Fragment> open(screen: () -> T) {
        if (activity.supportFragmentManager.findFragmentById(activity.containerId) !is T) {
            activity.openFragment(screen(), false)
        }
    }
}
