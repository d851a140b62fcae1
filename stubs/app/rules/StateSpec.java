// Stand-in for DivKit's DivState (the div-model class inside Yandex Mobile Ads, not served), under
// the name app/dispatch/ServiceTask uses: its fields in constructor order, as ServiceTask copies
// them; the id is the ElementBase id.
package app.rules;

import java.util.List;

public final class StateSpec implements ElementBase {
    public final Object accessibility;
    public final Object alignmentHorizontal;
    public final Object alignmentVertical;
    public final Object alpha;
    public final Object backgrounds;
    public final Object border;
    public final Object columnSpan;
    public final Object defaultStateId;
    public final Object groupId;
    public final Object extensions;
    public final Object focus;
    public final Object height;
    public final String id;
    public final Object margins;
    public final Object paddings;
    public final Object rowSpan;
    public final Object selectedActions;
    public final List<StateItem> states;
    public final Object tooltips;
    public final Object transform;
    public final Object transitionAnimationSelector;
    public final Object transitionChange;
    public final Object transitionIn;
    public final Object transitionOut;
    public final Object transitionTriggers;
    public final Object visibility;
    public final Object visibilityAction;
    public final Object visibilityActions;
    public final Object width;

    public StateSpec(
            Object accessibility,
            Object alignmentHorizontal,
            Object alignmentVertical,
            Object alpha,
            Object backgrounds,
            Object border,
            Object columnSpan,
            Object defaultStateId,
            Object groupId,
            Object extensions,
            Object focus,
            Object height,
            String id,
            Object margins,
            Object paddings,
            Object rowSpan,
            Object selectedActions,
            List<StateItem> states,
            Object tooltips,
            Object transform,
            Object transitionAnimationSelector,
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
        this.defaultStateId = defaultStateId;
        this.groupId = groupId;
        this.extensions = extensions;
        this.focus = focus;
        this.height = height;
        this.id = id;
        this.margins = margins;
        this.paddings = paddings;
        this.rowSpan = rowSpan;
        this.selectedActions = selectedActions;
        this.states = states;
        this.tooltips = tooltips;
        this.transform = transform;
        this.transitionAnimationSelector = transitionAnimationSelector;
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

    public static final class StateItem {
        public final Object animationIn;
        public final Object animationOut;
        public final Element element;
        public final Object stateId;
        public final Object swipeOutActions;

        public StateItem(Object animationIn, Object animationOut, Element element, Object stateId,
                Object swipeOutActions) {
            this.animationIn = animationIn;
            this.animationOut = animationOut;
            this.element = element;
            this.stateId = stateId;
            this.swipeOutActions = swipeOutActions;
        }
    }
}
