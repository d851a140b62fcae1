/*
 * A Markwon span factory that returns a new RuleSpan on every call and ignores both the
 * configuration and the props.
 */
package renderfactory;

import io.noties.markwon.RenderProps;

import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.SpanFactory;

import spans.RuleSpan;

public final class RuleFactory implements SpanFactory {
    @Override
    public final Object getSpans(MarkwonConfiguration config, RenderProps props) {
        return new RuleSpan();
    }
}
