@file:OptIn(KoinInternalApi::class)

package statistic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import analytics.AnalyticsLogger
import app.binding.ProfileFragmentBindingBase
import app.navigation.BaseToolbarFragment
import app.navigation.ItemState
import app.navigation.ItemStateObserver
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import plus.yeti.plantain.R
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

class StatisticFragment : BaseToolbarFragment() {
    lateinit var binding: ProfileFragmentBindingBase
    lateinit var viewModel: StatisticViewModel

    override val layoutId: Int = R.layout.fragment_statistic

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The view model is resolved before inflating so the binding can be given it.
        viewModel = getKoinScope().get(StatisticViewModel::class, null, null)

        binding = ProfileFragmentBindingBase.inflate(layoutInflater).apply {
            viewModel = this@StatisticFragment.viewModel
        }

        return binding.root
    }

    // Create an Observer to handle the received StatisticState object and update the chart with data
    val chartObserver = ItemStateObserver<ItemState> { state ->
        when (val data = state as StatisticState) {
            // Handle the Snapshot type
            is StatisticState.Snapshot -> {
                // Extract data from the Snapshot object
                val todayData = data.today
                // Each list maps range to the x value and counter to the bar height.
                val yesterdayData = data.yesterday
                val weekAgoData = data.weekAgo

                // Create BarEntry entries for today's, yesterday's, and week-ago data
                val todayEntries = ArrayList<BarEntry>()
                // range and counter are Ints converted to the Float coordinates BarEntry takes.
                todayEntries.addAll(todayData.map { BarEntry(it.range.toFloat(), it.counter.toFloat()) })
                // The legend label is built from the device's current date, not from the date the
                // data was fetched for.
                val todayDate = requireContext().getString(R.string.today) + ", " +
                        SimpleDateFormat("d MMMM, E", Locale.getDefault()).format(Date())
                val todaySet = BarDataSet(todayEntries, todayDate)
                // getColor(Int) on Context requires API 23 or higher.
                todaySet.setColor(requireContext().getColor(R.color.chart1))

                val yesterdayEntries = ArrayList<BarEntry>()
                yesterdayEntries.addAll(yesterdayData.map { BarEntry(it.range.toFloat(), it.counter.toFloat()) })
                val yesterdaySet =
                    BarDataSet(yesterdayEntries, requireContext().getString(R.string.yesterday))
                yesterdaySet.setColor(requireContext().getColor(R.color.chart2))

                val weekAgoEntries = ArrayList<BarEntry>()
                weekAgoEntries.addAll(weekAgoData.map { BarEntry(it.range.toFloat(), it.counter.toFloat()) })
                val weekAgoSet =
                    BarDataSet(weekAgoEntries, requireContext().getString(R.string.weekAgo))
                weekAgoSet.setColor(requireContext().getColor(R.color.chart3))

                // Create a dataSets list and add the three sets to it
                val dataSets = ArrayList<BarDataSet>()
                // Sets are added oldest first, so today is the last data set in the chart.
                dataSets.add(weekAgoSet)
                dataSets.add(yesterdaySet)
                dataSets.add(todaySet)

                // Create BarData from the dataSets list
                val chartData = BarData(dataSets)

                // Iterate through each dataset and set values not to be drawn
                for (dataSet in chartData.dataSets) {
                    dataSet.setDrawValues(false)
                }

                // The chart is looked up by id each time rather than held in a field.
                binding.root.findViewById<BarChart>(R.id.chartView).setData(chartData)

                // Refresh the view
                binding.root.findViewById<BarChart>(R.id.chartView)
                    .invalidate() // refresh
            }
        }
    }

    /**
     * Chart styling is applied once here, before any data arrives through the observer.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AnalyticsLogger.logEvent("statisticOpened", null)

        binding.root.findViewById<BarChart>(R.id.chartView).apply {
            setDrawBorders(false)

            setDrawMarkers(false)
            setDrawBarShadow(false)

            // Configuring the xAxis of the chart
            xAxis.apply {
                // Only the x axis keeps labels; both y axes hide labels, lines and grid.
                setDrawAxisLine(false) // Hide the x-axis line

                setDrawBorders(false)
                setDrawLabels(true) // Show the x-axis labels

            }

            // Configuring the leftAxis of the chart
            axisLeft.apply {
                setDrawAxisLine(false) // Hide the left axis line
                setDrawLabels(false) // Hide the left axis labels
                setDrawGridLines(false) // Disable gridlines for the left axis
                setDrawBorders(false)
                setDrawMarkers(false)
            }

            // Configuring the rightAxis of the chart
            axisRight.apply {
                setDrawAxisLine(false) // Hide the right axis line
                setDrawLabels(false) // Hide the right axis labels
                setDrawGridLines(false) // Disable gridlines for the right axis
                setDrawBorders(false)
                setDrawMarkers(false)
            }

            // Configuring the chart's description
            description.text = context.getString(R.string.based_on_app)
        }

        // Observers are bound to the view lifecycle, so updates stop when the view is destroyed.
        viewModel.navigator.observe(viewLifecycleOwner, chartObserver)
        viewModel.loadingState.observe(viewLifecycleOwner) {
            // Loading state goes straight into the binding for layout expressions.
            binding.loadingState = it
        }

        val title = getString(R.string.traffic_congestion)
        setupToolbar(title)
    }

    companion object {
        const val REQUEST_CODE = 0
    }
}
