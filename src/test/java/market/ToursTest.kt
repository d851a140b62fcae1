package market

import android.app.Application
import android.os.Looper
import app.network.ApiClient
import app.tours.ToursFeature
import app.tours.TourViewModelImpl
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import core.viewmodel.LoadingFailure
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import toursapi.ToursApiServer

/** The market's tours fetched over HTTP from the stand-in tours server (stubs/toursapi). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ToursTest {

    private val server = ToursApiServer(File("stubs/data/tours.json"))
    private val apiClient = ApiClient(server.baseUrl)

    @After
    fun stop() = server.close()

    private fun <T> awaitMain(value: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    private fun MarketViewModelImpl.loadedTours() = awaitMain {
        (state.value as? MarketViewModel.State.Tours)?.takeIf { !it.isLoading }
    }

    @Test
    fun toursOfTheChosenCategory() {
        val viewModel = MarketViewModelImpl(MarketRepository(), CachedTourCategories(GetToursUseCase(apiClient)))
        // the first category (top10), in the city of the links (1): not the Moscow tour
        val top = viewModel.loadedTours()
        assertEquals(5, top.categories.size)
        assertEquals(listOf(101, 102), top.tours.map { it.tourModel.id })
        val tour = top.tours.first().tourModel
        assertEquals(1500, tour.intPrice)
        assertEquals("https://tours.example/photos/101-cover.jpg", tour.coverPhoto.big)
        assertEquals(listOf("Топ", "Пешком"), tour.categories!!.map { it.shortName })
        assertEquals("Анна", tour.host!!.name)

        val romantic = top.categories.single { it.id == "6" }
        viewModel.sendAction(MarketViewModel.Action.OnCategoryClicked(romantic))
        val tours = viewModel.loadedTours()
        assertEquals(listOf(102, 105), tours.tours.map { it.tourModel.id })
        assertTrue(tours.categories.single { it.isSelected }.id == "6")
    }

    @Test
    fun failedFetchGivesTheError() {
        server.close()
        val tours = CachedTourCategories(GetToursUseCase(apiClient))
        val category = getCategoriesBlock().first()
        val error = runCatching { runBlocking { tours(category) } }.exceptionOrNull()
        assertEquals(LoadingFailure.LoadingException(category.link), error)

        // the market shows no tours, loading over
        val viewModel = MarketViewModelImpl(MarketRepository(), tours)
        assertEquals(emptyList<Any>(), viewModel.loadedTours().tours)
    }

    @Test
    fun homeStripShowsTheTopTours() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("tours_enabled" to true))
        val viewModel = TourViewModelImpl(GetToursUseCase(apiClient))
        val tours = awaitMain { (viewModel.state.value as ToursFeature.TourState.Tours).tours.takeIf { it.isNotEmpty() } }
        assertEquals(listOf(101, 102), tours.map { it.tourModel.id })
    }
}
