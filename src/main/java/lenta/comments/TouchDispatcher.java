/*
 * A touch listener whose kind decides how the stored target is cast. Kind 0 treats the target as a
 * thread-message binding, hides the keyboard from its root and clears focus from the comment
 * input. Any other kind treats the target as a SlidingPanel and expands it.
 */
package lenta.comments;

import android.view.MotionEvent;
import android.view.View;

import app.binding.ThreadMessageBindingBase;

import app.util2.ViewUtils;

import no.SlidingPanel;

public final class TouchDispatcher implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public TouchDispatcher(Object object, int i) {
        this.kind = i;
        this.target = object;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                ThreadMessageBindingBase threadMessageBindingBase = (ThreadMessageBindingBase) this.target;
                View root = threadMessageBindingBase.getRoot();
                ViewUtils.INSTANCE.hideKeyboard(root);
                threadMessageBindingBase.newCommentTextView.clearFocus();
                // Returning false leaves the touch unconsumed, so the touched view still receives
                // it after the keyboard is hidden.
                return false;
            default:
                SlidingPanel slidingPanel = (SlidingPanel) this.target;
                SlidingPanel.Companion companion = SlidingPanel.Companion;
                slidingPanel.expand();
                // Returning true consumes the touch, so the view gets no further handling for it
                // after the panel expands.
                return true;
        }
    }
}
