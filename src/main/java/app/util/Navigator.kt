package app.util

import androidx.fragment.app.FragmentManager
import app.navigation.BottomNavActivity
import plus.yeti.plantain.MainActivity

/**
 * Moves between the host's screens: the bottom tabs open their screens through NavigationListener.
 */
class Navigator(val bottomNavActivity: BottomNavActivity) {

    fun openHome() {
        bottomNavActivity.selectTab(MainActivity.BottomNavi.MAIN)
    }

    /**
     * Drops the back stack and goes home.
     */
    fun reset() {
        bottomNavActivity.supportFragmentManager
            .popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        openHome()
    }

    /**
     * Also drops the screen shown outside the tabs (the first-run screen) before going home.
     */
    fun resetNavigation() {
        val fragmentManager = bottomNavActivity.supportFragmentManager
        fragmentManager.findFragmentById(bottomNavActivity.containerId)?.let {
            fragmentManager.beginTransaction().remove(it).commitNowAllowingStateLoss()
        }
        reset()
    }
}
