/*
 * HTML block node with no fields; it extends Node directly, so no parent check applies, and accept
 * dispatches to NodeRenderer.
 */
package app.markdown.nodes;

import ti.NodeRenderer;

public final class HtmlBlock extends Node {
    public HtmlBlock() {
    }

    @Override
    public final void accept(NodeVisitor visitor) {
        ((NodeRenderer) visitor).visit(this);
    }

    public HtmlBlock(String literal) {
    }
}
