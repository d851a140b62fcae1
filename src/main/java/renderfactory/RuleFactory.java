package renderfactory;

import app.reader.card.CallbackHolder;

import markup.RenderConfig;
import markup.SpanProvider;

import spans.RuleSpan;

public final class RuleFactory implements SpanProvider {
    @Override
    public final Object create(RenderConfig config, CallbackHolder callbackHolder) {
        return new RuleSpan();
    }
}
