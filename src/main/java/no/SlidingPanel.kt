/*
 * Controls a two-part panel whose topLayout height animates between a collapsed size and an
 * expanded size, and moves the scroll views to match. rootLayout must be assigned before any view
 * property is read; each lazy lookup is then cached. expand and collapse also swap which of
 * topTouchLayout and bottomTouchLayout gets a working touch listener. Both depend on
 * expandedHeight, which stays -1 until it is set from outside.
 */
package no

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import plus.yeti.plantain.R
import lenta.comments.HideKeyboardTouchListener
import app.util2.DimensionUtils

class SlidingPanel(context: Context) {

    var expandedHeight: Int = -1
    /**
     * 60 dp converted to pixels; it is subtracted from expandedHeight before scaling.
     */
    private var collapsedHeight = PEEK_HEIGHT
    private val interpolator: DecelerateInterpolator = DecelerateInterpolator(2f)
    private var animDuration: Long = 300
    private var scaleFactor = 0.8f
    var savedScrollY: Int = 0

    lateinit var rootLayout: ConstraintLayout
    val variantsList: RecyclerView by lazy {
        rootLayout.findViewById(R.id.variantsRecyclerView)
    }
    val middleLayout: HorizontalScrollView by lazy {
        rootLayout.findViewById(R.id.middleNestedLayout)
    }
    val topLayout: FrameLayout by lazy {
        rootLayout.findViewById(R.id.topLayout)
    }
    val topContainer: FrameLayout by lazy {
        rootLayout.findViewById(R.id.topContainer)
    }
    val bottomTouchLayout: FrameLayout by lazy {
        rootLayout.findViewById(R.id.bottomTouchLayout)
    }
    private val topTouchLayout: FrameLayout by lazy {
        rootLayout.findViewById(R.id.topTouchLayout)
    }
    val horizontalScroll: HorizontalScrollView by lazy {
        rootLayout.findViewById<HorizontalScrollView>(R.id.horizontalScroll)
    }
    val verticalScroll: NestedScrollView by lazy {
        rootLayout.findViewById(R.id.verticalScroll)
    }

    fun animateHeight(layout: ViewGroup, targetHeight: Int, onAnimationEnd: (() -> Unit)?) {
        // Starts from the current measured height and writes each frame's value into
        // layoutParams.height, which asks for a new layout.
        val animator = ValueAnimator.ofInt(layout.measuredHeight, targetHeight)
        animator.addUpdateListener { valueAnimator ->
            val value = valueAnimator.getAnimatedValue() as Int
            val layoutParams = layout.layoutParams
            layoutParams.height = value
            layout.setLayoutParams(layoutParams)
        }
        animator.duration = animDuration
        animator.interpolator = interpolator
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animator: Animator) {
            }

            // This also runs after a cancel, because ValueAnimator calls onAnimationEnd after
            // onAnimationCancel.
            override fun onAnimationEnd(animator: Animator) {
                onAnimationEnd?.invoke()
            }

            override fun onAnimationRepeat(animator: Animator) {
            }

            override fun onAnimationStart(animator: Animator) {
            }
        })
        animator.start()
    }

    fun expand() {
        topTouchLayout.setOnTouchListener(ExpandTouchListener(this))
        bottomTouchLayout.setOnTouchListener(HideKeyboardTouchListener.NO_OP)
        // Shrinks topLayout to 20% of the free height: expandedHeight 1060 and collapsedHeight 60
        // give 200, against 800 when collapsed.
        val toHeight = ((expandedHeight - collapsedHeight) * ( 1 - scaleFactor)).toInt()

        // Stored so that collapse() can scroll back to it.
        savedScrollY = verticalScroll.scrollY
        // Measured before the animation changes the height; going from 800 to 200 gives a margin
        // of 300, applied once the animation ends.
        val margin = (topLayout.height - toHeight) / 2
        animateHeight(topLayout, toHeight) {
            verticalScroll.smoothScrollTo(0, margin)
        }

    }

    fun collapse() {
        topTouchLayout.setOnTouchListener(HideKeyboardTouchListener.NO_OP)
        bottomTouchLayout.setOnTouchListener(CollapseTouchListener(this))
        val toHeight = ((expandedHeight - collapsedHeight) * scaleFactor).toInt()
        animateHeight(topLayout, toHeight, null)
        // Starts together with the height animation rather than after it, and ends at (0,
        // savedScrollY).
        verticalScroll.smoothScrollBy(0 - verticalScroll.scrollX, savedScrollY - verticalScroll.scrollY)
    }

    companion object {
        private val PEEK_HEIGHT = with(DimensionUtils) { 60.toPx() }
    }
}
