/*
 * Runs when the comments bottom sheet dialog is shown. It finds the Material sheet container,
 * stores its behavior on the fragment, sets automatic peek height, registers the fragment's
 * callback and expands the sheet. The fragment's behavior field is assigned only here.
 */
package lenta.comments

import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import plus.yeti.plantain.R

class ShowListener(private val fragment: LentaCommentsDialog, private val dialog: BottomSheetDialog): DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface?) {
        // BottomSheetDialog supplies the design_bottom_sheet container. The cast throws if that
        // view is absent.
        val bottomSheetInternal =
            dialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
        fragment.behavior = BottomSheetBehavior.from(bottomSheetInternal)
        with(fragment.behavior) {
            peekHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO
            addBottomSheetCallback(fragment.bottomSheetCallback)
            // Set after the callback is added, so the callback also sees this first expansion and
            // applies the 90% height.
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
