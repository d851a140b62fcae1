package app.markdown.nodes;

import ti.NodeRenderer;

/**
 * Extends BlockNode, so setParent rejects any parent that is not a block.
 */
public final class InlineCode extends BlockNode {
    public String literal;

    @Override
    public final void accept(NodeVisitor visitor) {
        ((NodeRenderer) visitor).visit(this);
    }
}
