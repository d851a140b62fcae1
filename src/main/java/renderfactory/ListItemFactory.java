/*
 * A Markwon span factory for list items. It picks a bullet span drawn at the item's nesting level
 * or an ordered span labelled with the item's number.
 */
package renderfactory;

import io.noties.markwon.RenderProps;

import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.SpanFactory;

import io.noties.markwon.core.CoreProps;

import io.noties.markwon.core.spans.BulletListItemSpan;
import io.noties.markwon.core.spans.OrderedListItemSpan;

public final class ListItemFactory implements SpanFactory {
    @Override
    public final Object getSpans(MarkwonConfiguration config, RenderProps props) {
        // The constant is compared first, so a missing item type counts as ordered instead of
        // throwing.
        if (CoreProps.ListItemType.BULLET == CoreProps.LIST_ITEM_TYPE.get(props)) {
            // The level is unboxed here, so a bullet item without a level in the props would
            // throw.
            int num = CoreProps.BULLET_LIST_ITEM_LEVEL.get(props);
            return new BulletListItemSpan(config.theme(), num);
        }

        // Ordered items are prefixed with their number, a dot and a non-breaking space
        String s = CoreProps.ORDERED_LIST_ITEM_NUMBER.get(props) + ".\u00a0";
        return new OrderedListItemSpan(config.theme(), s);
    }
}
