package renderfactory;

import app.reader.card.CallbackHolder;

import markup.RenderConfig;
import markup.SpanProvider;

import props.RenderKeys;

import spans.BulletItemSpan;
import spans.OrderedItemSpan;

public final class ListItemFactory implements SpanProvider {
    @Override
    public final Object create(RenderConfig config, CallbackHolder callbackHolder) {
        // Bullet items are checked first; any other list type is treated as ordered.
        if (RenderKeys.ListType.BULLET == RenderKeys.listItemType.get(callbackHolder)) {
            // Nesting depth of the bullet, passed on to the span.
            int num = RenderKeys.bulletLevel.get(callbackHolder);
            return new BulletItemSpan(config.theme, num);
        }

        // Ordered items are prefixed with their number, a dot and a non-breaking space
        String s = RenderKeys.orderedNumber.get(callbackHolder) + ".\u00a0";
        return new OrderedItemSpan(config.theme, s);
    }
}
