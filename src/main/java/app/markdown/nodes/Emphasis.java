/*
 * Emphasis node recording its delimiter char and count; as a ListBlock, its parent must be a
 * block, and accept dispatches to NodeRenderer.
 */
package app.markdown.nodes;

import ti.NodeRenderer;

public final class Emphasis extends ListBlock {
    public char delimiterChar;
    public int delimiterCount;

    @Override
    public final void accept(NodeVisitor visitor) {
        ((NodeRenderer) visitor).visit(this);
    }
}
