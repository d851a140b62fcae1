package adapters

import android.view.View
import android.widget.ImageView

/** The app's binding adapters the generated bindings and the station dialog call. */
object BindingAdapters {

    /** Shown, or gone. */
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Shown, or invisible (keeping its room). */
    @JvmStatic
    fun setVisibleOrInvisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    @JvmStatic
    fun isSelected(view: View, selected: Boolean) {
        view.isSelected = selected
    }

    /** 0 clears the image. */
    @JvmStatic
    fun imageResource(view: ImageView, resId: Int) {
        view.setImageResource(resId)
    }
}
