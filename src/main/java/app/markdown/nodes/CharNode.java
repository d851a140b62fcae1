/*
 * List block node carrying a single char c; accept dispatches to NodeRenderer.
 */
package app.markdown.nodes;

import ti.NodeRenderer;

public final class CharNode extends ListBlock {
    public char c;

    @Override
    public final void accept(NodeVisitor visitor) {
        ((NodeRenderer) visitor).visit(this);
    }
}
