package app.markdown.nodes;

import ti.NodeRenderer;

/**
 * An inline node, so any node (a link, say) may be its parent.
 */
public final class InlineCode extends Node {
    public String literal;

    @Override
    public final void accept(NodeVisitor visitor) {
        ((NodeRenderer) visitor).visit(this);
    }
}
