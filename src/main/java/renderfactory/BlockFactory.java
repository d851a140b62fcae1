package renderfactory;

import app.reader.card.CallbackHolder;

import markup.RenderConfig;
import markup.SpanProvider;

import spans.PlainBlockSpan;
import spans.ThemedBlockSpan;

public final class BlockFactory implements SpanProvider {
    public final int kind;

    public BlockFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object create(RenderConfig config, CallbackHolder callbackHolder) {
        // Kind 0 gives a themed block span; every other kind falls back to a plain block span
        // without theme.
        switch (kind) {
            case 0: return new ThemedBlockSpan(config.theme);
            default: return new PlainBlockSpan();
        }
    }
}
