/*
 * Shows a message with an optional button. Both are set from XML attributes when the view is
 * inflated and can be changed later through the setters, which look the views up again on each
 * call.
 */
package plus.yeti.plantain.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.views.setVisible
import plus.yeti.plantain.R

class InformationBlockView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet) : ConstraintLayout(context, attributeSet) {

    private val buttonLazy = lazy { findViewById<Button>(R.id.button) }
    val button: Button get() = buttonLazy.value

    init {
        inflate(context, R.layout.view_information_block, this)
        context.obtainStyledAttributes(attributeSet, R.styleable.InformationBlockView).apply {
            // Index 0 is the button label; without it the button is hidden. Index 1 is the message
            // text.
            getString(0)?.let { button.text = it } ?: button.setVisible(false)
            findViewById<TextView>(R.id.messageTextView).text = getString(1)
            recycle()
        }
    }

    fun setButtonText(buttonText: String) {
        findViewById<Button>(R.id.button)?.text = buttonText
    }

    fun setText(text: String) {
        findViewById<TextView>(R.id.messageTextView)?.text = text
    }
}
