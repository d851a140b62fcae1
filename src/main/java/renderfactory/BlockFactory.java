/*
 * A Markwon span factory that builds a fresh span on every call. Kind 0 builds a block span styled
 * by the configuration's theme, and any other kind builds an unthemed one.
 */
package renderfactory;

import io.noties.markwon.RenderProps;

import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.SpanFactory;

import spans.PlainBlockSpan;
import spans.ThemedBlockSpan;

public final class BlockFactory implements SpanFactory {
    public final int kind;

    public BlockFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object getSpans(MarkwonConfiguration config, RenderProps props) {
        switch (kind) {
            case 0: return new ThemedBlockSpan(config.theme());
            default: return new PlainBlockSpan();
        }
    }
}
