/*
 * Image node holding a destination and a title; both stay null when the no-argument constructor is
 * used.
 */
package app.markdown.nodes;

import ti.NodeRenderer;

public final class Image extends Node {
    public String destination;
    public String title;

    public Image(String url, String title) {
        this.destination = url;
        this.title = title;
    }

    public Image() {
    }

    @Override
    public final String toStringAttributes() {
        // For example, destination "a.png" with no title gives "destination=a.png, title=null".
        return new StringBuilder("destination=").append(destination).append(", title=").append(title).toString();
    }

    @Override
    public final void accept(NodeVisitor visitor) {
        ((NodeRenderer) visitor).visit(this);
    }

}
