/*
 * Link node holding a destination and a title; both stay null when the no-argument constructor is
 * used.
 */
package app.markdown.nodes;

import ti.NodeRenderer;

public final class Link extends Node {
    public String destination;
    public String title;

    public Link() {
    }

    public Link(String destination, String title) {
        this.destination = destination;
        this.title = title;
    }

    @Override
    public final void accept(NodeVisitor visitor) {
        ((NodeRenderer) visitor).visit(this);
    }

    @Override
    public final String toStringAttributes() {
        // For example, destination "/x" and title "Home" give "destination=/x, title=Home"; a
        // missing value prints as null.
        return new StringBuilder("destination=").append(destination).append(", title=").append(title).toString();
    }
}
