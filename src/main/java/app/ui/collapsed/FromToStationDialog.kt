/*
 * Shows a station dialog with the line color, station name, first and last trains and vestibule
 * hours, and its two buttons pass the station name to the from and to callbacks. onCreate fills
 * the views from the constructor data. A flag kept in shared preferences controls the close button
 * and time block; several taps toggle it, and it defaults to shown.
 */
package app.ui.collapsed

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import app.util2.PreferencesStore

import java.util.Calendar

import plus.yeti.plantain.R
import plus.yeti.plantain.db.model.subway.Station
import plus.yeti.plantain.db.model.subway.Vestibule

import adapters.BindingAdapters

class FromToStationDialog(
    context: Context,
    val laneColor: Int,
    val station: Station,
    val vestibules: List<Vestibule>,
    val lineName: String?,
    val stationName: String,
    val onFromClick: (stationName: String) -> Unit,
    val onToClick: (stationName: String) -> Unit
) : Dialog(context) {

    /**
     * Shows or hides the close button and time block together; this works only after onCreate has
     * set the layout, since the views are looked up in it.
     */
    fun setDetailsVisible(showDetails: Boolean) {
        BindingAdapters.setVisible(findViewById<ImageButton>(R.id.closeButton), showDetails)
        BindingAdapters.setVisible(findViewById<LinearLayout>(R.id.timeLayout), showDetails)
    }

    /**
     * Reads the saved flag (true if never stored), applies its inverse to the views and saves that
     * inverse, so each call flips the state and later dialogs open the same way.
     */
    fun toggleStationDetail() {
        val showDetails: Boolean = PreferencesStore.getInstance().prefs.getBoolean("IS_SHOW_STATION_DETAIL_IN_FROM_TO_DIALOG", true)
        setDetailsVisible(!showDetails)
        PreferencesStore.getInstance().prefs.edit().putBoolean("IS_SHOW_STATION_DETAIL_IN_FROM_TO_DIALOG", !showDetails).apply()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_from_to_station)

        findViewById<View>(R.id.colorLaneView).setBackgroundColor(laneColor)

        // The name is trimmed only when it holds two or more spaces; a name with one space or none
        // is shown as given.
        findViewById<TextView>(R.id.stationNameTextView).text = stationName.toCharArray().count { it == ' ' }.let { spacesCount ->
            if (spacesCount > 1) {
                stationName.trim()
            } else {
                stationName
            }
        }

        // first trains differ on even and odd days of the month
        val isEvenDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH) % 2 == 0

        // Uses the even pair on, say, the 14th (14 % 2 == 0) and the odd pair on the 15th; the
        // text stays empty unless both times of that pair are non-empty.
        findViewById<TextView>(R.id.firstTrainTextView).apply {
            text = (if (isEvenDay) station.firstTrain1Even.isNotEmpty() && station.firstTrain2Even.isNotEmpty() else station.firstTrain1Odd.isNotEmpty() && station.firstTrain2Odd.isNotEmpty()).let { firstTrainsHave ->
                if (firstTrainsHave) {
                    if (isEvenDay) {
                        context.getString(R.string.first_trains, station.firstTrain1Even, station.firstTrain2Even)
                    } else {
                        context.getString(R.string.first_trains, station.firstTrain1Odd, station.firstTrain2Odd)
                    }
                } else {
                    ""
                }
            }
        }
        // A missing last-train time is shown as an underscore.
        findViewById<TextView>(R.id.lastTrainTextView).text = context.getString(R.string.last_trains, station.lastTrain1 ?: "_", station.lastTrain2 ?: "_")

        // True when at least one vestibule is available; the availability notice below is shown
        // only when none is.
        val isVestibulesClosed = vestibules.any { vestibule ->
            vestibule.available
        }

        BindingAdapters.setVisible(findViewById<TextView>(R.id.availableTextView), !isVestibulesClosed)

        // "9999" stays when no vestibule gives an earlier time
        var timeOpen = "9999"
        var timeCloseInput = "9999"
        var timeCloseExit = "9999"
        // Strings are compared in text order, so each of the three fields, the opening time and
        // both closing times, ends as the smallest value across all vestibules.
        vestibules.forEach {
            if(timeOpen > it.timeOpen) {
                timeOpen = it.timeOpen
            }
            if(timeCloseInput > it.timeCloseInput) {
                timeCloseInput = it.timeCloseInput
            }
            if(timeCloseExit > it.timeCloseExit) {
                timeCloseExit = it.timeCloseExit
            }
        }
        findViewById<TextView>(R.id.workingTimeTextView).apply {
            text = context.getString(R.string.opening_hours_in_out, timeOpen, timeCloseInput, timeCloseExit)
            // All three still at 9999 means the list was empty or gave nothing smaller, so the
            // hours and their title are hidden.
            if (timeOpen == "9999" && timeCloseInput == "9999" && timeCloseExit == "9999") {
                BindingAdapters.setVisible(this, false)
                BindingAdapters.setVisible(this@FromToStationDialog.findViewById<TextView>(R.id.workingTimeTitleTextView), false)
            }
        }

        // The images, station name and caption toggle the details; only the two buttons invoke the
        // callbacks.
        findViewById<ImageView>(R.id.fromImageView).setOnClickListener { toggleStationDetail() }
        findViewById<Button>(R.id.fromButton).setOnClickListener { onFromClick(stationName) }
        findViewById<Button>(R.id.toButton).setOnClickListener { onToClick(stationName) }
        findViewById<ImageView>(R.id.toImageView).setOnClickListener { toggleStationDetail() }
        findViewById<ImageButton>(R.id.closeButton).setOnClickListener { dismiss() }

        findViewById<TextView>(R.id.stationNameTextView).setOnClickListener { toggleStationDetail() }
        findViewById<TextView>(R.id.captionTextView).setOnClickListener { toggleStationDetail() }

        // Restores the saved state each time the dialog is created, defaulting to shown.
        setDetailsVisible(
            PreferencesStore.getInstance().prefs.getBoolean(
                "IS_SHOW_STATION_DETAIL_IN_FROM_TO_DIALOG",
                true
            )
        )
    }
    companion object {
        const val NO_FLAG: Int = 0
    }
}
