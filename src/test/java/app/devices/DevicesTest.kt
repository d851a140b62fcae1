package app.devices

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.content.CityCache
import app.util2.PreferencesStore
import java.io.File
import java.time.Duration
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import plus.yeti.plantain.MainActivity
import plus.yeti.plantain.R
import plus.yeti.plantain.db.PlantainDatabase
import reader.ReaderFragment

// The supported devices screen, opened by its deep link in the app (PlantainApp, then
// MainActivity), over the seeded store's devices.
@RunWith(RobolectricTestRunner::class)
class DevicesTest {

    private lateinit var controller: ActivityController<MainActivity>

    @Before
    fun home() {
        val devices = JSONObject()
            .put("d1", JSONObject().put("manufacturer", "xiaomi").put("product", "Redmi Note 10").put("model", "M2101K7AG"))
            .put("d2", JSONObject().put("manufacturer", "Samsung").put("product", "Galaxy A52").put("model", "SM-A525F"))
            .put("d3", JSONObject().put("manufacturer", "Google").put("product", "Pixel 6").put("model", "GB7N6"))
            .put("d4", JSONObject().put("manufacturer", "samsung").put("product", "Galaxy S21").put("model", "SM-G991B"))
            .put("d5", JSONObject().put("manufacturer", "Nokia").put("model", "TA-1"))  // no product: left out
        val seed = File.createTempFile("seed", ".json").apply {
            deleteOnExit()
            writeText(JSONObject().put("device", devices).toString())
        }
        System.setProperty("firestore.seed", seed.path)
        System.setProperty("remoteconfig.values", "stubs/data/remote-config.json")
        // each test a fresh install: its first run fetches, whenever the last test fetched
        FirebaseRemoteConfig.getInstance().setConfigSettingsAsync(FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(0).build())
        CityCache.cities.clear()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // the first run, then home
        repeat(60) { if (controller.get().supportFragmentManager.findFragmentById(R.id.rootContent) !is ReaderFragment) run(1) }
        PreferencesStore.getInstance().setPrivacyAccepted(true)
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("plantain://devices")))
        run(2)
    }

    @After
    fun stop() {
        PlantainDatabase.instance?.close()
        PlantainDatabase.instance = null
        // the store outlives the test (PreferencesStore.instance): the next test's install starts empty
        PreferencesStore.getInstance().prefs.edit().clear().commit()
        stopKoin()
    }

    private fun run(seconds: Int) = repeat(seconds * 50) {
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }

    private fun View.editText(): EditText? = this as? EditText
        ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).editText() } }

    private val screen get() = controller.get().supportFragmentManager.findFragmentById(R.id.rootContent) as DeviceFragment

    // The rows, as the first one shows its device and the others would.
    private fun rows(): List<String> {
        val list = screen.requireView().findViewById<RecyclerView>(R.id.devicesRecyclerView)
        list.getChildAt(0)?.let { row ->
            val device = ((list.adapter as DeviceAdapter).dataHolder as LineInfo).devices[0]
            assertEquals(
                listOf(device.manufacturer.replaceFirstChar { it.uppercase() }, device.product, device.model),
                listOf(R.id.deviceManufacturer, R.id.deviceProduct, R.id.deviceModel).map { row.findViewById<TextView>(it).text.toString() }
            )
        }
        return ((list.adapter as DeviceAdapter).dataHolder as LineInfo).devices.take(list.adapter!!.itemCount)
            .map { "${it.manufacturer.replaceFirstChar { c -> c.uppercase() }} ${it.product} ${it.model}" }
    }

    @Test
    fun theSearchFiltersTheDevices() {
        // by manufacturer, in any case, its first letter shown upper case
        assertEquals(
            listOf("Google Pixel 6 GB7N6", "Samsung Galaxy A52 SM-A525F", "Samsung Galaxy S21 SM-G991B", "Xiaomi Redmi Note 10 M2101K7AG"),
            rows()
        )
        val search = screen.requireView().editText()!!
        search.setText("GALAXY")
        run(1)
        assertEquals(listOf("Samsung Galaxy A52 SM-A525F", "Samsung Galaxy S21 SM-G991B"), rows())
        // a model's letters find it too
        search.setText("m2101")
        run(1)
        assertEquals(listOf("Xiaomi Redmi Note 10 M2101K7AG"), rows())
        search.setText("iphone")
        run(1)
        assertEquals(emptyList<String>(), rows())
    }
}
