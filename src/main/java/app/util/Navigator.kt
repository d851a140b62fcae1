package app.util

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import app.tour2.TourArgsInitializer
import app.tour2.TourFragment
import app.navigation.BottomNavActivity
import payment.CardArgsInitializer
import payment.PaymentFragment
import plus.yeti.plantain.MainActivity
import plus.yeti.plantain.ui.sputnik8.data.TourModel
import app.route.RouteFragment
import shared.SharedUtils

/**
 * Moves between the host's screens: the bottom tabs open their screens through NavigationListener.
 */
class Navigator(val bottomNavActivity: BottomNavActivity) {

    fun openTour(tour: TourModel) {
        bottomNavActivity.openFragment(TourFragment().apply { arguments = Bundle().apply(TourArgsInitializer(tour)) })
    }

    fun openPayment(cardNumber: String) {
        bottomNavActivity.openFragment(PaymentFragment().apply { arguments = Bundle().apply(CardArgsInitializer(cardNumber)) })
    }

    /**
     * Opens url in the browser.
     */
    fun openUrl(url: String) {
        bottomNavActivity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * The route tab's screen, with the stations of these ids picked (null: none).
     */
    fun openMain(fromStationId: String?, toStationId: String?) {
        bottomNavActivity.openFragment(RouteFragment().apply {
            arguments = Bundle().apply {
                putString("fromStationId", fromStationId)
                putString("toStationId", toStationId)
            }
        }, false)
        bottomNavActivity.selectTab(MainActivity.BottomNavi.ROUTE)
    }

    /**
     * The bottom tab of this number, 1 (main) to 5 (settings), as SharedUtils.toNavigationId counts.
     */
    fun openTab(tab: Int) {
        bottomNavActivity.setBottomNavVisible(true)
        bottomNavActivity.bottomNavigationView.selectedItemId = SharedUtils.toNavigationId(tab)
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
