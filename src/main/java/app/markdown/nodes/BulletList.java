/*
 * Bullet list block node; accept dispatches to the NodeRenderer visit overload.
 */
package app.markdown.nodes;

import ti.NodeRenderer;

public final class BulletList extends BlockNode {
    @Override
    public final void accept(NodeVisitor visitor) {
        ((NodeRenderer) visitor).visit(this);
    }
}
