package renderfactory;

import app.reader.card.CallbackHolder;

import markup.RenderConfig;
import markup.SpanProvider;

import props.RenderKeys;

import spans.NumberedSpan;

public final class NumberedSpanFactory implements SpanProvider {
    @Override
    public final Object create(RenderConfig config, CallbackHolder callbackHolder) {
        // The level is unboxed here, so a missing level in the holder would throw.
        int num = RenderKeys.level.get(callbackHolder).intValue();

        return new NumberedSpan(config.theme, num);
    }
}
