/*
 * Inline text node holding a literal string; accept dispatches to NodeRenderer.
 */
package app.markdown.nodes;

import ti.NodeRenderer;

public final class Text extends Node {
    public String literal;

    public Text() {
    }

    public Text(String literal) {
        this.literal = literal;
    }

    @Override
    public final void accept(NodeVisitor visitor) {
        ((NodeRenderer) visitor).visit(this);
    }

    @Override
    public final String toStringAttributes() {
        // For example, literal "hi" gives "literal=hi", and the no-argument constructor gives
        // "literal=null".
        return new StringBuilder("literal=").append(literal).toString();
    }
}
