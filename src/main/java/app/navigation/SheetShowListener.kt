/*
 * When a ViewBindingBottomSheet's dialog shows, sizes the Material sheet container to the fraction
 * of the display height set by peekHeightRatio and opens it expanded.
 */
package app.navigation

import android.app.Activity
import android.content.DialogInterface
import android.util.DisplayMetrics
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import plus.yeti.plantain.R

class SheetShowListener(private val sheet: ViewBindingBottomSheet<*>): DialogInterface.OnShowListener {

    override fun onShow(di: DialogInterface?) {
        val dialog = di as BottomSheetDialog
        val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
        val behavior = BottomSheetBehavior.from(bottomSheet)
        val layoutParams = bottomSheet.layoutParams
        val metrics = DisplayMetrics()
        (sheet.context as? Activity)?.windowManager?.defaultDisplay?.getMetrics(metrics)
        // Example: 2400 px with ratio 1.0 gives 2400, and with 0.5 gives 1200; if context isn't an
        // Activity, the metrics stay zero.
        val height = (metrics.heightPixels * sheet.peekHeightRatio).toInt()
        layoutParams?.height = height
        bottomSheet.layoutParams = layoutParams
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // Skipping the collapsed state makes a drag down dismiss the sheet rather than collapse
        // it.
        behavior.skipCollapsed = true
    }
}
