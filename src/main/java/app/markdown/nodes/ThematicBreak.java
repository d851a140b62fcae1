/*
 * Thematic break node with no fields; it extends Node directly, and accept dispatches to the
 * NodeRenderer visit overload.
 */
package app.markdown.nodes;

import ti.NodeRenderer;

public final class ThematicBreak extends Node {
    public ThematicBreak() {
    }

    @Override
    public final void accept(NodeVisitor visitor) {
        ((NodeRenderer) visitor).visit(this);
    }

    public ThematicBreak(String literal) {
    }
}
