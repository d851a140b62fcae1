package renderfactory;

import io.noties.markwon.core.spans.LinkSpan;

import app.reader.card.CallbackHolder;

import markup.RenderConfig;
import markup.SpanProvider;

import props.RenderKeys;

import spans.ThemedTextSpan;

public final class TextSpanFactory implements SpanProvider {
    public final int kind;

    public TextSpanFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object create(RenderConfig config, CallbackHolder callbackHolder) {
        // Kind 0 yields a themed text span; any other value builds a link span whose destination
        // is read from the callback holder.
        switch (kind) {
            case 0: return new ThemedTextSpan(config.theme);
            default: {
                String link = RenderKeys.linkDestination.get(callbackHolder);
                return new LinkSpan(config.theme, link, config.linkResolver);
            }
        }
    }
}
