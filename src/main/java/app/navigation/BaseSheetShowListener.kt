/*
 * Finishes setting up a DataBindingBottomSheet's dialog once it is shown: it takes the Material
 * sheet container's behavior, hands it to the sheet, and opens the sheet fully expanded.
 */
package app.navigation

import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import plus.yeti.plantain.R

class BaseSheetShowListener(private val sheet: DataBindingBottomSheet<*>, private val dialog: BottomSheetDialog) : DialogInterface.OnShowListener {

        override fun onShow(di: DialogInterface?) {
            val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
            // Fills the sheet's lateinit behavior, so behavior can't be used before the dialog has
            // shown.
            sheet.behavior = BottomSheetBehavior.from(bottomSheet)
            sheet.behavior.peekHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO
            sheet.behavior.addBottomSheetCallback(sheet.bottomSheetCallback)
            sheet.behavior.state = BottomSheetBehavior.STATE_EXPANDED

        }
}
