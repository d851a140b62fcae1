// Stand-in for the visitor that the commonmark-java AST copies in app/markdown/nodes are visited
// by (commonmark's Visitor, as Markwon's renderer implements it; obfuscated ti.NodeRenderer). The
// real Visitor takes org.commonmark.node types, not these copies, so the interface is written over
// them: one visit per node type.
package ti;

import app.markdown.nodes.*;

public interface NodeRenderer extends NodeVisitor {
    void visit(BlockQuote node);

    void visit(BulletList node);

    void visit(CharNode node);

    void visit(CodeBlock node);

    void visit(Document node);

    void visit(Emphasis node);

    void visit(HardLineBreak node);

    void visit(Heading node);

    void visit(HtmlBlock node);

    void visit(HtmlInline node);

    void visit(Image node);

    void visit(IndentedCodeBlock node);

    void visit(InlineCode node);

    void visit(Link node);

    void visit(OrderedList node);

    void visit(Paragraph node);

    void visit(SoftLineBreak node);

    void visit(Text node);

    void visit(TextNode node);

    void visit(ThematicBreak node);
}
