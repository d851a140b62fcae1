/*
 * A ConstraintHelper that reads two boolean flags from the MotionHelper styleable when it is
 * inflated and keeps a float progress value. When it references views, setProgress stores the
 * value and refreshes referencedViews from the parent ConstraintLayout. Otherwise it walks the
 * parent's children, looking for other ProgressHelper instances.
 */
package lanrelix;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintHelper;
import androidx.constraintlayout.widget.ConstraintLayout;

import plus.yeti.plantain.R;

public final class ProgressHelper extends ConstraintHelper implements MotionHost.VisibilityListener {
    /**
     * Set in init from styleable index 1; it stays false when the attribute is absent.
     */
    public boolean shouldAnimate;
    /**
     * Set in init from styleable index 0, with the same default of false.
     */
    public boolean isLocked;
    public View[] referencedViews;
    public float progress;

    protected ProgressHelper() {
        super(null);
    }

    @Override
    public final void init(AttributeSet attrs) {
        // The superclass call comes first, so ConstraintHelper parses its own attributes before
        // the MotionHelper flags are read.
        super.init(attrs);
        if (attrs != null) {
            TypedArray a = getContext()
                    .obtainStyledAttributes(attrs, R.styleable.MotionHelper);
            int N = a.getIndexCount();
            for (int i = 0; i < N; i++) {
                int attr = a.getIndex(i);
                // Attribute indices 1 and 0 refer to positions in R.styleable.MotionHelper, not
                // raw attribute ids.
                if (attr == 1) {
                    shouldAnimate = a.getBoolean(attr, shouldAnimate);
                } else if (attr == 0) {
                    isLocked = a.getBoolean(attr, isLocked);
                }
            }
            // The TypedArray must be recycled after reading, because obtainStyledAttributes hands
            // out pooled arrays.
            a.recycle();
        }
    }

    @Override
    public final void onHide() {

    }

    @Override
    public final void onShow() {

    }

    public void setProgress(float progress) {
        this.progress = progress;
        // mCount is ConstraintHelper's count of referenced ids, so zero means no views were
        // listed.
        if (mCount > 0) {
            // The parent must be a ConstraintLayout in this branch; any other parent makes the
            // cast throw ClassCastException.
            ConstraintLayout cl = (ConstraintLayout) getParent();
            // ConstraintHelper's getViews reallocates its view array only when its size no longer
            // matches the referenced id count, and resolves each referenced id in the parent.
            referencedViews = getViews(cl);
            for (int i = 0; i < mCount; i++) {
                View view = referencedViews[i];

            }
        } else {
            ViewGroup cl = (ViewGroup) getParent();
            int count = cl.getChildCount();
            for (int i = 0; i < count; i++) {
                if (cl.getChildAt(i) instanceof ProgressHelper) {

                }
            }
        }
    }

    /**
     * Returns the last value passed to setProgress, or 0 before any call.
     */
    public float getProgress() {
        return progress;
    }
}
