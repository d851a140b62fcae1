/*
 * A Markwon span factory that builds one new themed span per call. Kind 0 builds a ThemedSpan, and
 * any other kind builds a ThemedParagraphSpan.
 */
package renderfactory;

import io.noties.markwon.RenderProps;

import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.SpanFactory;

import spans.ThemedParagraphSpan;

import textspans.ThemedSpan;

public final class ParagraphFactory implements SpanFactory {
    public final int kind;

    public ParagraphFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object getSpans(MarkwonConfiguration config, RenderProps props) {
        switch (kind) {
            case 0: return new ThemedSpan(config.theme());
            default: return new ThemedParagraphSpan(config.theme());
        }
    }
}
