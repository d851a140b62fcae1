/*
 * Heading block node with level, marker char, indent, info and language fields, all set directly
 * by callers; accept dispatches to NodeRenderer.
 */
package app.markdown.nodes;

import ti.NodeRenderer;

public final class Heading extends BlockNode {
    public int level;
    public char markerChar;
    public int indent;
    public String info;
    public String language;

    @Override
    public final void accept(NodeVisitor visitor) {
        ((NodeRenderer) visitor).visit(this);
    }
}
