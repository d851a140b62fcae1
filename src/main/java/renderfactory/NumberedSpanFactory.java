package renderfactory;

import io.noties.markwon.RenderProps;

import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.SpanFactory;

import io.noties.markwon.core.CoreProps;

import io.noties.markwon.core.spans.HeadingSpan;

public final class NumberedSpanFactory implements SpanFactory {
    @Override
    public final Object getSpans(MarkwonConfiguration config, RenderProps props) {
        // The level is unboxed here, so a missing level in the props would throw.
        int num = CoreProps.HEADING_LEVEL.get(props).intValue();

        return new HeadingSpan(config.theme(), num);
    }
}
