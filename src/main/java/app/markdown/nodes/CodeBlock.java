/*
 * Code block node with no fields; accept dispatches to the NodeRenderer visit overload.
 */
package app.markdown.nodes;

import ti.NodeRenderer;

public final class CodeBlock extends BlockNode {

    @Override
    public final void accept(NodeVisitor visitor) {
        ((NodeRenderer) visitor).visit(this);
    }
}
