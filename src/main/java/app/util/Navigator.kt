package app.util

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import app.tour2.TourArgsInitializer
import app.tour2.TourFragment
import app.navigation.BottomNavActivity
import lenta.comments.LentaCommentsDialog
import lenta.comments.NewMessageFragment
import androidx.appcompat.app.AlertDialog
import app.util2.PreferencesStore
import plus.yeti.plantain.R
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

    /**
     * Opens the screen that writes a new feed message.
     */
    fun openNewMessage() {
        bottomNavActivity.openFragment(NewMessageFragment())
    }

    /**
     * Asks the user to accept the privacy terms before writing to the feed; the answer is stored
     * (PreferencesStore.isPrivacyAccepted), declining goes back.
     */
    fun showPrivacyConsent() {
        AlertDialog.Builder(bottomNavActivity)
            .setTitle(R.string.lenta_privacy_consent_title)
            .setMessage(R.string.lenta_privacy_consent_message)
            .setCancelable(false)
            .setPositiveButton(R.string.lenta_privacy_consent_accept) { _, _ -> PreferencesStore.instance.setPrivacyAccepted(true) }
            .setNegativeButton(R.string.cancel) { _, _ -> bottomNavActivity.onBackPressedDispatcher.onBackPressed() }
            .show()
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
