/*
 * Paragraph block node; accept casts the visitor to NodeRenderer and visits it.
 */
package app.markdown.nodes;

import ti.NodeRenderer;

public final class Paragraph extends BlockNode {
    @Override
    public final void accept(NodeVisitor visitor) {
        ((NodeRenderer) visitor).visit(this);
    }
}
