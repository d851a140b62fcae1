// Stand-in for the motion host of a 2.0-era ConstraintLayout release (not served in that form) as
// lanrelix/ProgressHelper names it: the show and hide callbacks the host gives its motion helpers.
package lanrelix;

public interface MotionHost {
    interface VisibilityListener {
        void onShow();

        void onHide();
    }
}
