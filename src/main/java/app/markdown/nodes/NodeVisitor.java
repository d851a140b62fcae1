/*
 * Interface with no methods; every accept shown here casts the visitor to NodeRenderer, so any
 * other NodeVisitor throws ClassCastException.
 */
package app.markdown.nodes;

public interface NodeVisitor {
}
