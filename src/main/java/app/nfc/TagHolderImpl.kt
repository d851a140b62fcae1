/*
 * Reads an NFC tag with sector keys built from the first cached city, keeps the raw sector data,
 * and turns it into a ride or error result once the tag leaves the field. onTagDetected must run
 * before onTagLost. Detection stores the read sectors in tagData. Loss launches interpretation of
 * whatever tagData holds when that coroutine runs, on a single background thread. Results go out
 * through one state flow, which keeps only the latest value.
 */
package app.nfc

import analytics.AnalyticsLogger
import android.nfc.Tag
import android.util.SparseArray
import app.content.CityCache
import java.util.concurrent.CancellationException
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import outcome.getOrElse
import util.TagDumper
import util.TagReader

class TagHolderImpl(private val interpreter: NfcCardReader) : TagListener,
        ScanResultSource {

    private val cityStore = CityCache

    /**
     * Holds the latest scan result, and stays null until the first tag produces one.
     */
    private val resultLiveData: MutableStateFlow<NfcScanResult?> = MutableStateFlow(null)
    override fun getScanResults(): StateFlow<NfcScanResult?> = resultLiveData

    var tagData: SparseArray<ByteArray> = SparseArray()
        private set

    /**
     * A one-thread executor, so every interpretation coroutine launched by onTagLost runs on the
     * same background thread.
     */
    private val dispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    private val scope = CoroutineScope(dispatcher)

    override fun onTagDetected(tag: Tag) {
        try {
            tagData = SparseArray()
            // tagKeys is rebuilt from the city cache on every read, and a null read leaves an
            // empty array rather than null.
            tagData = TagReader.read(tag, tagKeys) ?: SparseArray()
            TagDumper.dump(tagData)
        } catch (e: Exception) {
            // The error carries an empty array, since tagData is cleared before each read.
            resultLiveData.value = NfcScanResult.Error(tagData)
            if (AnalyticsLogger.isDebug()) e.printStackTrace()
        }
    }

    override fun onTagLost() {
        try {
            scope.launch {
                // tagData is read when the coroutine runs, not when it is launched, so it holds
                // the sectors from the latest completed detection.
                val scanResult = interpretData(tagData)
                resultLiveData.value = scanResult

                AnalyticsLogger.logEvent("onCardReadBackground", null)
            }
        } catch (e: Exception) {
            resultLiveData.value = NfcScanResult.Error(tagData)
            if (AnalyticsLogger.isDebug()) e.printStackTrace()
        }
    }

    private suspend fun interpretData(data: SparseArray<ByteArray>): NfcScanResult {
        // reported when no ride could be read and the reader gave no other cause
        var exception: Throwable = Throwable("Ride hasn't been detected")
        // A failed read keeps its cause for logging unless that cause is a cancellation, in which
        // case the default message stays. Either way, cards becomes null.
        val cards = interpreter.readCards(data).getOrElse {
            exception = if (it !is CancellationException) it else exception
            null
        }
        if (cards == null || cards.isEmpty()) {
            AnalyticsLogger.logError(data, "Ride hasn't been detected", exception)
            return NfcScanResult.Error(data)
        }

        // The range covers only times of -1 and 0 ms. For example, if every card has time 0 the
        // scan is an error, but one card with any other time makes it a ride that still includes
        // the zero-dated cards.
        if (cards.all { it.effectiveDate.time in -1L until 1L }) {
            AnalyticsLogger.logError(data, "Ride hasn't been detected", exception)
            return NfcScanResult.Error(data)
        }

        cards.forEach { card ->
            AnalyticsLogger.log(data, "Ride has been received: $card")
        }
        return NfcScanResult.Ride(cards, data)
    }

    private val tagKeys: SparseArray<ByteArray>
        get() {
            val cities = cityStore.cities
            // first() throws on an empty city list. Called from onTagDetected, that lands in its
            // catch and posts an error.
            val city = cities.map { it.city }.first()
            AnalyticsLogger.log(cityStore, "city: $city, cities: $cities")
            val tagKey = SparseArray<ByteArray>()
            // Only the first entry can match, since city was taken from that entry.
            cities.firstOrNull { it.city == city }?.data?.forEach {
                val keys = it.keys ?: return@forEach
                // Map keys are sector numbers parsed with toInt, and a later entry for the same
                // sector replaces the earlier one in tagKey.
                keys.forEach { (key, value) ->
                    val sector = key.toInt()
                    // key value is a hex string, two characters per byte
                    val length = value.length
                    // Each pair of hex characters becomes one byte, so "0A1B" gives 0x0A then
                    // 0x1B, and an odd-length value makes value[i + 1] go past the end.
                    val byteArray = ByteArray(length / 2)
                    for (i in 0 until length step 2) {
                        byteArray[i / 2] = ((Character.digit(value[i], 16) shl 4) +
                                Character.digit(value[i + 1], 16)).toByte()
                    }
                    tagKey.put(sector, byteArray)
                }
            }
            return tagKey
        }
}
