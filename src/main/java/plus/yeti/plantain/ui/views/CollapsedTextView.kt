/*
 * Shows a title row that folds and unfolds a message, rendered from HTML, inside an
 * ExpandableLayout. The constructor inflates the layout, reads the title and message from XML
 * attributes and binds them; showBoldTitleAndText replaces both and binds again. Each bind
 * collapses the message without animation. Taps on the title, its button or the message all call
 * toggle, which animates the layout and turns the button.
 */
package plus.yeti.plantain.ui.views

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import net.cachapa.expandablelayout.ExpandableLayout
import plus.yeti.plantain.R
import app.util2.ViewUtils

class CollapsedTextView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet)
    : ConstraintLayout(context, attrs) {

    companion object {
        const val ZERO: Int = 0
    }

    private var title: String = ""
    private var message: String = ""

    /**
     * Each view is looked up on first use, which comes after inflate in init has added these
     * children.
     */
    private val titleTextView = lazy { findViewById<TextView>(R.id.title_textView) }
    private val titleImageButton = lazy { findViewById<ImageButton>(R.id.title_imageButton) }
    private val messageTextView = lazy { findViewById<TextView>(R.id.message_textView) }
    private val messageLayout = lazy { findViewById<ExpandableLayout>(R.id.message_layout) }

    fun bindViews() {
        // Folds without animation, so every bind starts with the message collapsed.
        messageLayout.value.setExpanded(false, false)

        titleTextView.value.text = title
        messageTextView.value.text = ViewUtils.fromHtml(message)

        titleTextView.value.setOnClickListener {
            toggle()
        }
        titleImageButton.value.setOnClickListener {
            toggle()
        }
        messageTextView.value.setOnClickListener {
            toggle()
        }
    }

    init {
        View.inflate(getContext(), R.layout.layout_collapsed_textview, this)

        val array = context.obtainStyledAttributes(attrs, R.styleable.CollapsedTextView)
        // Styleable index 1 holds the title and index 0 the message; a missing attribute becomes
        // an empty string.
        title = array.getString(1).orEmpty()
        message = array.getString(0).orEmpty()

        array.recycle()

        bindViews()
    }

    /**
     * Shows a new title, in bold, and message (HTML), folded.
     */
    fun showBoldTitleAndText(title: String, text: String) {
        this.title = title
        message = text
        // Derives a bold style from the current typeface instead of replacing the font.
        titleTextView.value.setTypeface(titleTextView.value.typeface, Typeface.BOLD)
        bindViews()
    }

    /**
     * Ends a title longer than two lines with an ellipsis.
     */
    fun addEllipsizeIfNecessary() {
        titleTextView.value.maxLines = 2
        titleTextView.value.ellipsize = TextUtils.TruncateAt.END
    }

    fun toggle() {
        with(messageLayout.value) {
            if (this.isExpanded)
                this.setExpanded(false, true)
            else
                this.setExpanded(true, true)
        }

        // Reads the state after setExpanded: 0 degrees when open, 270 when folded.
        titleImageButton.value.rotation = if (messageLayout.value.isExpanded) 0F else 270F
    }
}
