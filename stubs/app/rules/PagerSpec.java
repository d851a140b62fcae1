// Stand-in for DivKit's DivPager (the div-model class inside Yandex Mobile Ads, not served), under
// the name app/dispatch/ServiceTask uses: its fields in constructor order, as ServiceTask copies
// them; the id is the ElementBase id.
package app.rules;

import java.util.List;

public final class PagerSpec implements ElementBase {
    public final Object accessibility;
    public final Object alignmentHorizontal;
    public final Object alignmentVertical;
    public final Object alpha;
    public final Object backgrounds;
    public final Object border;
    public final Object columnSpan;
    public final Object defaultItem;
    public final Object extensions;
    public final Object focus;
    public final Object height;
    public final String id;
    public final Object itemSpacing;
    public final List<Element> items;
    public final Object layoutMode;
    public final Object margins;
    public final Object orientation;
    public final Object paddings;
    public final Object restrictParentScroll;
    public final Object rowSpan;
    public final Object selectedActions;
    public final Object tooltips;
    public final Object transform;
    public final Object transitionChange;
    public final Object transitionIn;
    public final Object transitionOut;
    public final Object transitionTriggers;
    public final Object visibility;
    public final Object visibilityAction;
    public final Object visibilityActions;
    public final Object width;

    public PagerSpec(
            Object accessibility,
            Object alignmentHorizontal,
            Object alignmentVertical,
            Object alpha,
            Object backgrounds,
            Object border,
            Object columnSpan,
            Object defaultItem,
            Object extensions,
            Object focus,
            Object height,
            String id,
            Object itemSpacing,
            List<Element> items,
            Object layoutMode,
            Object margins,
            Object orientation,
            Object paddings,
            Object restrictParentScroll,
            Object rowSpan,
            Object selectedActions,
            Object tooltips,
            Object transform,
            Object transitionChange,
            Object transitionIn,
            Object transitionOut,
            Object transitionTriggers,
            Object visibility,
            Object visibilityAction,
            Object visibilityActions,
            Object width) {
        this.accessibility = accessibility;
        this.alignmentHorizontal = alignmentHorizontal;
        this.alignmentVertical = alignmentVertical;
        this.alpha = alpha;
        this.backgrounds = backgrounds;
        this.border = border;
        this.columnSpan = columnSpan;
        this.defaultItem = defaultItem;
        this.extensions = extensions;
        this.focus = focus;
        this.height = height;
        this.id = id;
        this.itemSpacing = itemSpacing;
        this.items = items;
        this.layoutMode = layoutMode;
        this.margins = margins;
        this.orientation = orientation;
        this.paddings = paddings;
        this.restrictParentScroll = restrictParentScroll;
        this.rowSpan = rowSpan;
        this.selectedActions = selectedActions;
        this.tooltips = tooltips;
        this.transform = transform;
        this.transitionChange = transitionChange;
        this.transitionIn = transitionIn;
        this.transitionOut = transitionOut;
        this.transitionTriggers = transitionTriggers;
        this.visibility = visibility;
        this.visibilityAction = visibilityAction;
        this.visibilityActions = visibilityActions;
        this.width = width;
    }

    @Override
    public String getId() {
        return id;
    }
}
