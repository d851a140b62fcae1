package renderfactory;

import io.noties.markwon.core.spans.LinkSpan;

import io.noties.markwon.RenderProps;

import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.SpanFactory;

import io.noties.markwon.core.CoreProps;

import spans.ThemedTextSpan;

public final class TextSpanFactory implements SpanFactory {
    public final int kind;

    public TextSpanFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object getSpans(MarkwonConfiguration config, RenderProps props) {
        // Kind 0 yields a themed text span; any other value builds a link span whose destination
        // is read from the render props.
        switch (kind) {
            case 0: return new ThemedTextSpan(config.theme());
            default: {
                String link = CoreProps.LINK_DESTINATION.get(props);
                return new LinkSpan(config.theme(), link, config.linkResolver());
            }
        }
    }
}
