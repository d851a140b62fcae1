// Stand-in for DivKit's DivContainer (the div-model class inside Yandex Mobile Ads, not served), under
// the name app/dispatch/ServiceTask uses: its fields in constructor order, as ServiceTask copies
// them; the id is the ElementBase id.
package app.rules;

import java.util.List;

public final class ContainerSpec implements ElementBase {
    public final Object accessibility;
    public final Object action;
    public final Object actionAnimation;
    public final Object actions;
    public final Object alignmentHorizontal;
    public final Object alignmentVertical;
    public final Object alpha;
    public final Object backgrounds;
    public final Object border;
    public final Object columnSpan;
    public final Object contentAlignmentHorizontal;
    public final Object contentAlignmentVertical;
    public final Object doubleTapActions;
    public final Object extensions;
    public final Object focus;
    public final Object height;
    public final String id;
    public final List<Element> items;
    public final Object layoutMode;
    public final Object lineSeparator;
    public final Object longTapActions;
    public final Object margins;
    public final Object orientation;
    public final Object paddings;
    public final Object rowSpan;
    public final Object selectedActions;
    public final Object separator;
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

    public ContainerSpec(
            Object accessibility,
            Object action,
            Object actionAnimation,
            Object actions,
            Object alignmentHorizontal,
            Object alignmentVertical,
            Object alpha,
            Object backgrounds,
            Object border,
            Object columnSpan,
            Object contentAlignmentHorizontal,
            Object contentAlignmentVertical,
            Object doubleTapActions,
            Object extensions,
            Object focus,
            Object height,
            String id,
            List<Element> items,
            Object layoutMode,
            Object lineSeparator,
            Object longTapActions,
            Object margins,
            Object orientation,
            Object paddings,
            Object rowSpan,
            Object selectedActions,
            Object separator,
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
        this.action = action;
        this.actionAnimation = actionAnimation;
        this.actions = actions;
        this.alignmentHorizontal = alignmentHorizontal;
        this.alignmentVertical = alignmentVertical;
        this.alpha = alpha;
        this.backgrounds = backgrounds;
        this.border = border;
        this.columnSpan = columnSpan;
        this.contentAlignmentHorizontal = contentAlignmentHorizontal;
        this.contentAlignmentVertical = contentAlignmentVertical;
        this.doubleTapActions = doubleTapActions;
        this.extensions = extensions;
        this.focus = focus;
        this.height = height;
        this.id = id;
        this.items = items;
        this.layoutMode = layoutMode;
        this.lineSeparator = lineSeparator;
        this.longTapActions = longTapActions;
        this.margins = margins;
        this.orientation = orientation;
        this.paddings = paddings;
        this.rowSpan = rowSpan;
        this.selectedActions = selectedActions;
        this.separator = separator;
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
