// Stand-in for the renamed Markwon core span (BlockQuoteSpan, CodeBlockSpan, CodeSpan or
// ThematicBreakSpan, which take the theme) of renderfactory/ParagraphFactory's kind 0; which one
// can't be told. Plain: constructor only.
package textspans;

import io.noties.markwon.core.MarkwonTheme;

public final class ThemedSpan {
    public ThemedSpan(MarkwonTheme theme) {
    }
}
