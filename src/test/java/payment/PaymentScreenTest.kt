package payment

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.content.CityCache
import com.google.firebase.firestore.FirebaseFirestore
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import plus.yeti.plantain.MainActivity
import plus.yeti.plantain.R

// The top-up screen of the app for a card: pay, the step-two alert, the payment services sheet
// from Firestore's payment collection, a service's page opened with the card number filled in.
@RunWith(RobolectricTestRunner::class)
class PaymentScreenTest {

    @Before
    fun firstRun() {
        System.setProperty("remoteconfig.values", "stubs/data/remote-config.json")
        CityCache.cities.clear()
    }

    @After
    fun stop() = stopKoin()

    private fun run(seconds: Int) = repeat(seconds * 50) {
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }

    @Test
    fun servicesSheetOpensAServiceForTheCard() {
        val firestore = FirebaseFirestore.getInstance()
        firestore.batch().apply {
            set(firestore.collection("payment").document("bank"), mapOf("id" to "bank", "name" to "Банк",
                "description" to "Картой", "url" to "https://bank.example/pay?card={card_number}", "enabled" to true, "sort" to 2L))
            set(firestore.collection("payment").document("wallet"), mapOf("id" to "wallet", "name" to "Кошелёк",
                "description" to "", "url" to "https://wallet.example/", "enabled" to true, "sort" to 1L))
            set(firestore.collection("payment").document("old"), mapOf("id" to "old", "name" to "Старый",
                "description" to "", "url" to "https://old.example/", "enabled" to false, "sort" to 0L))
        }.commit()

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        run(7) // the first run, then home
        activity.navigator.openPayment("9643308300123456789")
        run(1)
        val screen = activity.supportFragmentManager.findFragmentById(R.id.rootContent) as PaymentFragment
        val cardText = (screen.binding!!.titleView as TextView).text.toString()
        assertTrue(cardText, cardText.endsWith("9643 3083 0012 3456 789"))

        screen.binding!!.submitButton.performClick()
        run(1)
        // the step-two alert, once
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        run(1)

        val sheet = screen.bottomSheet!!
        assertEquals("9643308300123456789", sheet.cardNumber)
        val services = sheet.binding.paymentsRecyclerView
        assertEquals(listOf("wallet", "bank"), (services.adapter as PaymentAdapter).currentList.map { it.payment.id })
        services.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.paymentButtonTextView).performClick()
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://bank.example/pay?card=9643308300123456789", opened.dataString)
    }
}
