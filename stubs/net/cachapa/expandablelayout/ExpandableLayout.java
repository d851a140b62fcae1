// Stand-in for net.cachapa's ExpandableLayout (not served by the registry): a FrameLayout whose
// content is shown when expanded and takes no room when collapsed. It starts as app:el_expanded
// says (collapsed without it); the change is made at once, with or without animate.
package net.cachapa.expandablelayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import plus.yeti.plantain.R;

public class ExpandableLayout extends FrameLayout {
    private boolean expanded;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpandableLayout);
        setExpanded(a.getBoolean(R.styleable.ExpandableLayout_el_expanded, false), false);
        a.recycle();
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expand, boolean animate) {
        expanded = expand;
        setVisibility(expand ? VISIBLE : GONE);
    }
}
