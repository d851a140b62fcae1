// Stand-in for the renamed Markwon core span (BlockQuoteSpan, CodeBlockSpan, CodeSpan or
// ThematicBreakSpan, which take the theme) of renderfactory/BlockFactory's kind 0; which one can't
// be told. Plain: constructor only.
package spans;

import io.noties.markwon.core.MarkwonTheme;

public final class ThemedBlockSpan {
    public ThemedBlockSpan(MarkwonTheme theme) {
    }
}
