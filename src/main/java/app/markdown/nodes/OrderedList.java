/*
 * Ordered list block node with an int startNumber field; accept dispatches to NodeRenderer.
 */
package app.markdown.nodes;

import ti.NodeRenderer;

public final class OrderedList extends BlockNode {

    public int startNumber;

    @Override
    public final void accept(NodeVisitor visitor) {
        ((NodeRenderer) visitor).visit(this);
    }
}
