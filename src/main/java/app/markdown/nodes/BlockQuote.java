/*
 * Block quote node; accept casts the visitor to NodeRenderer and calls its visit overload.
 */
package app.markdown.nodes;

import ti.NodeRenderer;

public final class BlockQuote extends BlockNode {
    @Override
    public final void accept(NodeVisitor visitor) {
        ((NodeRenderer) visitor).visit(this);
    }
}
