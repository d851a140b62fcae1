package renderfactory;

import app.reader.card.CallbackHolder;

import markup.RenderConfig;
import markup.SpanProvider;

import spans.ThemedParagraphSpan;

import textspans.ThemedSpan;

public final class ParagraphFactory implements SpanProvider {
    public final int kind;

    public ParagraphFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object create(RenderConfig config, CallbackHolder callbackHolder) {
        // Kind 0 returns a ThemedSpan, and any other value returns a themed paragraph span.
        switch (kind) {
            case 0: return new ThemedSpan(config.theme);
            default: return new ThemedParagraphSpan(config.theme);
        }
    }
}
