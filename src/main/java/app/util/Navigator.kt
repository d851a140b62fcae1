package app.util

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import app.tour2.TourArgsInitializer
import app.tour2.TourFragment
import app.navigation.BottomNavActivity
import donate.DonateFragment
import lenta.comments.LentaCommentsDialog
import lenta.comments.NewMessageFragment
import payment.CardArgsInitializer
import payment.PaymentFragment
import plus.yeti.plantain.MainActivity
import plus.yeti.plantain.ui.sputnik8.data.TourModel
import app.route.RouteFragment
import shared.SharedUtils
import privacy.PrivacyFragment
import ui.faq.FaqFragment
import ui.faq.FaqNumberArgs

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
     * Opens the FAQ, scrolled to the question at faqNumber (null: none).
     */
    fun openFaq(faqNumber: Int? = null) {
        bottomNavActivity.openFragment(FaqFragment().apply { arguments = Bundle().apply(FaqNumberArgs(faqNumber)) })
    }

    fun openDonate() {
        bottomNavActivity.openFragment(DonateFragment())
    }

    /**
     * Asks the user to accept the privacy terms, over the screen shown; accepting comes back to it.
     */
    fun showPrivacyConsent() {
        bottomNavActivity.openFragment(PrivacyFragment(), replace = false)
    }

    /**
     * The sign-in is on the settings tab.
     */
    fun openSignIn() {
        bottomNavActivity.selectTab(MainActivity.BottomNavi.SETTINGS)
    }

    /**
     * Offers link to the apps that share text, under title.
     */
    fun shareLink(link: String, title: String) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link)
        bottomNavActivity.startActivity(Intent.createChooser(send, title))
    }

    /**
     * Builds the screen shown again (its view anew), so that it shows what changed.
     */
    fun reload() {
        val fragmentManager = bottomNavActivity.supportFragmentManager
        fragmentManager.findFragmentById(bottomNavActivity.containerId)?.let {
            fragmentManager.beginTransaction().detach(it).commitNow()
            fragmentManager.beginTransaction().attach(it).commitNow()
        }
    }

    fun back() {
        bottomNavActivity.onBackPressed()
    }

    /**
     * Closes the screen shown over a tab (result: none is handed back).
     */
    fun close(result: Any?) {
        bottomNavActivity.supportFragmentManager.popBackStack()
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
