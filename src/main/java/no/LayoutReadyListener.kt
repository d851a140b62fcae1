/*
 * Runs once after the first layout pass: sizes the panel from sizeLayout, collapses it, centers
 * both scroll views on topContainer, wires the touch listeners, then calls onReady. It unregisters
 * itself from contentLayout's observer, so it must be registered there.
 */
package no

import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import lenta.comments.HideKeyboardTouchListener

internal class LayoutReadyListener(
    private val contentLayout: FrameLayout,
    private val panel: SlidingPanel,
    private val sizeLayout: FrameLayout,
    private val onReady: (() -> Unit)?
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Removed first so the layout changes below, which cause further layout passes, do not run
        // this again.
        contentLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
        @Suppress("UNUSED_VARIABLE")
        val widthInPx = sizeLayout.width
        panel.expandedHeight = sizeLayout.height
        panel.rootLayout.layoutParams = FrameLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            panel.expandedHeight
        )
        panel.collapse()
        val verticalScroll = panel.verticalScroll
        // Ends at scrollY = -(topLayout.height - topContainer.height)/2, so heights 800 and 1200
        // give 200; topLayout still has its pre-collapse height here, because collapse() only
        // starts an animation.
        verticalScroll.smoothScrollBy(
            0 - verticalScroll.scrollX,
            (-(panel.topLayout.height - panel.topContainer.height) / 2) - verticalScroll.scrollY
        )

        panel.savedScrollY = (-(panel.topLayout.width - panel.topContainer.width) / 2)
        panel.horizontalScroll.smoothScrollTo(panel.savedScrollY, 0)

        val listener = SwipeGestureListener(panel)
        panel.variantsList.setOnTouchListener(listener)
        panel.middleLayout.setOnTouchListener(listener)
        // This replaces the CollapseTouchListener that collapse() just set on bottomTouchLayout,
        // and touches there are passed on to rootLayout.
        panel.bottomTouchLayout.setOnTouchListener { view, motionEvent -> panel.rootLayout.dispatchTouchEvent(motionEvent) }
        panel.horizontalScroll.setOnTouchListener(HideKeyboardTouchListener.NO_OP)

        panel.verticalScroll.setOnTouchListener(PanTouchListener(panel))

        onReady?.invoke()
    }
}
