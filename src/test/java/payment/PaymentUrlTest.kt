package payment

import android.app.Application
import android.content.Context
import org.robolectric.RuntimeEnvironment
import app.util2.PreferencesStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The top-up URL for a card, by the payment method chosen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentUrlTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun koin() {
        startKoin { modules(module { single<Context> { context } }) }
        PreferencesStore.getInstance().prefs.edit().clear().commit()
    }

    @After
    fun stop() = stopKoin()

    @Test
    fun urlForEachMethod() {
        val viewModel = PaymentViewModel(PaymentUrlBuilder(context))
        viewModel.cardNumber.value = "9643308300123456789"
        viewModel.updateCardState()
        // ISPP, the official page, when no method is stored
        assertEquals("https://payment.example/top-up?card=9643308300123456789", viewModel.paymentUrl)

        viewModel.saveDefaultPaymentMethod("YANDEX")
        val url = "https://payment-yandex.example/top-up?card=9643308300123456789"
        assertEquals(url, viewModel.paymentUrl)
        assertEquals(PaymentEvent.OpenUrl(url), viewModel.events.value)

        viewModel.saveDefaultPaymentMethod("ISPP")
        assertEquals("https://payment.example/top-up?card=9643308300123456789", viewModel.paymentUrl)
    }
}
