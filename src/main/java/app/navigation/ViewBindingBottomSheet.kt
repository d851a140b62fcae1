/*
 * Base bottom-sheet dialog fragment for view-binding layouts: onCreateDialog inflates through the
 * subclass's inflateBinding, keeps the binding, makes its root the dialog content and attaches
 * SheetShowListener, which sizes the sheet by peekHeightRatio and expands it.
 */
package app.navigation

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class ViewBindingBottomSheet<viewBinding: ViewBinding>: BottomSheetDialogFragment() {

    abstract fun inflateBinding(inflater: LayoutInflater): viewBinding

    /**
     * Null until onCreateDialog runs.
     */
    protected var binding: viewBinding? = null

    /**
     * Fraction of the display height given to the sheet; 1.0 fills it, and overrides shrink it.
     */
    open val peekHeightRatio: Double = 1.0

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = layoutInflater
        this.binding = inflateBinding(inflater).apply {
            root
        }
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setContentView(requireNotNull(binding).root)
        val showListener = SheetShowListener(this)
        dialog.setOnShowListener(showListener)
        return dialog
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
