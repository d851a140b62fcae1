package app.util

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentManager
import app.navigation.BottomNavActivity
import payment.PaymentUrlBuilder
import plus.yeti.plantain.MainActivity

/**
 * Moves between the host's screens: the bottom tabs open their screens through NavigationListener.
 */
class Navigator(val bottomNavActivity: BottomNavActivity) {

    /**
     * The card's top-up page (the payment link set-main gives the main card's shortcut too).
     */
    fun openTopUp(cardId: String) {
        bottomNavActivity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(PaymentUrlBuilder(bottomNavActivity).buildUrl(cardId))))
    }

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
