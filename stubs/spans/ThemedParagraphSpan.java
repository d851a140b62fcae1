// Stand-in for the renamed Markwon core span (BlockQuoteSpan, CodeBlockSpan, CodeSpan or
// ThematicBreakSpan, which take the theme) of renderfactory/ParagraphFactory's other kinds; which
// one can't be told. Plain: constructor only.
package spans;

import io.noties.markwon.core.MarkwonTheme;

public final class ThemedParagraphSpan {
    public ThemedParagraphSpan(MarkwonTheme theme) {
    }
}
