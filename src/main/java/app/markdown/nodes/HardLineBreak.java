/*
 * Hard line break node with no fields; accept dispatches to the NodeRenderer visit overload.
 */
package app.markdown.nodes;

import ti.NodeRenderer;

public final class HardLineBreak extends Node {

    @Override
    public final void accept(NodeVisitor visitor) {
        ((NodeRenderer) visitor).visit(this);
    }
}
