/*
 * Base bottom-sheet dialog fragment built on a data-binding layout. onCreateDialog inflates the
 * binding, stretches sheetContainer to the display height, sets the binding root as the dialog's
 * content and attaches BaseSheetShowListener, which fills behavior and expands the sheet when the
 * dialog shows.
 */
package app.navigation

import android.app.Activity
import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class DataBindingBottomSheet<BindingType: ViewDataBinding>: BottomSheetDialogFragment() {

    lateinit var binding: BindingType

    lateinit var behavior: BottomSheetBehavior<*>
    abstract val bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback
    abstract val sheetContainer: ConstraintLayout
    abstract val layoutId: Int

    @Suppress("UNCHECKED_CAST")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Fails early if the fragment isn't attached, before context is used to inflate.
        requireContext()
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, null, false)
        // Read after binding is assigned, so subclasses may derive sheetContainer from it; an
        // unattached view can have no layout params, hence the null check.
        val layoutParams = sheetContainer.layoutParams
        if (layoutParams != null) {
            layoutParams.height = Resources.getSystem().displayMetrics.heightPixels
            sheetContainer.layoutParams = layoutParams
        }
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setContentView(binding.root)
        val showListener = BaseSheetShowListener(this, dialog)
        dialog.setOnShowListener(showListener)
        return dialog
    }

    /**
     * Returns a fraction of the activity display's height; with 2000 px and 0.9 it returns 1800.
     * If context isn't an Activity, the metrics stay zero and it returns 0.
     */
    fun computeMaxHeight(heightRatio: Double = 0.9): Int {
        // Compute dimensions.
        val metrics = DisplayMetrics()
        (context as? Activity)?.windowManager?.defaultDisplay?.getMetrics(metrics)
        return (metrics.heightPixels * heightRatio).toInt()
    }

    // ======== Cleanup ========

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    private val viewCache: MutableMap<Int, View?> = mutableMapOf()

    open fun clearViewCache() {
        viewCache.clear()
    }

    companion object
}
