/*
 * Non-cancelable dialog that shows the loading_dialog layout on a transparent background and is
 * driven by setLoading.
 */
package app.ui2

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatDialog
import plus.yeti.plantain.R

class LoadingDialog(
    context: Context
) : AppCompatDialog(context, 0) {

    init {
        val inflater = LayoutInflater.from(context)
        val view = inflater?.inflate(R.layout.loading_dialog, null)!!
        // Back presses cannot close it. Only setLoading(false), or stopping, dismisses it.
        setCancelable(false)
        setContentView(view)
        window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onStop() {
        super.onStop()
        // Any stop hides the dialog, so it has to be shown again afterwards.
        dismiss()
    }

    fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            show()
        } else {
            dismiss()
        }
    }

}
