package app.util

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import app.tour2.TourArgsInitializer
import app.tour2.TourFragment
import app.navigation.BottomNavActivity
import lenta.comments.LentaCommentsDialog
import payment.CardArgsInitializer
import payment.PaymentFragment
import plus.yeti.plantain.MainActivity
import plus.yeti.plantain.ui.sputnik8.data.TourModel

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
     * Opens the comments sheet of the feed message messageId.
     */
    fun openCard(messageId: String) {
        LentaCommentsDialog(messageId).show(bottomNavActivity.supportFragmentManager, null)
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
