/*
 * A touch listener with two shared instances. Kind 0 hides the soft keyboard for the touched view,
 * and any other kind does nothing. Both return false, so the touch is never consumed and the view
 * still handles it normally.
 */
package lenta.comments;

import android.view.MotionEvent;
import android.view.View;

import app.util2.ViewUtils;

import no.SlidingPanel;

public final class HideKeyboardTouchListener implements View.OnTouchListener {
    public static final HideKeyboardTouchListener HIDE_KEYBOARD = new HideKeyboardTouchListener(0);
    public static final HideKeyboardTouchListener NO_OP = new HideKeyboardTouchListener(1);
    public final int kind;

    public HideKeyboardTouchListener(int i) {
        this.kind = i;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                ViewUtils.INSTANCE.hideKeyboard(view);
                return false;
            default:
                SlidingPanel.Companion companion = SlidingPanel.Companion;
                return false;
        }
    }
}
