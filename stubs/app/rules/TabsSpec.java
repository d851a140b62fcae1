// Stand-in for DivKit's DivTabs (the div-model class inside Yandex Mobile Ads, not served), under
// the name app/dispatch/ServiceTask uses: its fields in constructor order, as ServiceTask copies
// them; the id is the ElementBase id.
package app.rules;

import java.util.List;

public final class TabsSpec implements ElementBase {
    public final Object accessibility;
    public final Object alignmentHorizontal;
    public final Object alignmentVertical;
    public final Object alpha;
    public final Object backgrounds;
    public final Object border;
    public final Object columnSpan;
    public final Object dynamicHeight;
    public final Object extensions;
    public final Object focus;
    public final Object hasSeparator;
    public final Object height;
    public final String id;
    public final List<TabItem> items;
    public final Object margins;
    public final Object paddings;
    public final Object restrictParentScroll;
    public final Object rowSpan;
    public final Object selectedActions;
    public final Object selectedTab;
    public final Object separatorColor;
    public final Object separatorPaddings;
    public final Object switchTabsByContentSwipe;
    public final Object tabTitleStyle;
    public final Object titlePaddings;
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

    public TabsSpec(
            Object accessibility,
            Object alignmentHorizontal,
            Object alignmentVertical,
            Object alpha,
            Object backgrounds,
            Object border,
            Object columnSpan,
            Object dynamicHeight,
            Object extensions,
            Object focus,
            Object hasSeparator,
            Object height,
            String id,
            List<TabItem> items,
            Object margins,
            Object paddings,
            Object restrictParentScroll,
            Object rowSpan,
            Object selectedActions,
            Object selectedTab,
            Object separatorColor,
            Object separatorPaddings,
            Object switchTabsByContentSwipe,
            Object tabTitleStyle,
            Object titlePaddings,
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
        this.dynamicHeight = dynamicHeight;
        this.extensions = extensions;
        this.focus = focus;
        this.hasSeparator = hasSeparator;
        this.height = height;
        this.id = id;
        this.items = items;
        this.margins = margins;
        this.paddings = paddings;
        this.restrictParentScroll = restrictParentScroll;
        this.rowSpan = rowSpan;
        this.selectedActions = selectedActions;
        this.selectedTab = selectedTab;
        this.separatorColor = separatorColor;
        this.separatorPaddings = separatorPaddings;
        this.switchTabsByContentSwipe = switchTabsByContentSwipe;
        this.tabTitleStyle = tabTitleStyle;
        this.titlePaddings = titlePaddings;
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

    public static final class TabItem {
        public final Element element;
        public final Object title;
        public final Object titleAction;

        public TabItem(Element element, Object title, Object titleAction) {
            this.element = element;
            this.title = title;
            this.titleAction = titleAction;
        }
    }
}
