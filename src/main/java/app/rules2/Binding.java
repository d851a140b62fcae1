/*
 * Pairs a tree node with a name; both fields stay public and mutable.
 */
package app.rules2;

import tree.Node;

public final class Binding {

    public Node node;
    public String name;

    public Binding(Node node, String name) {
        this.node = node;
        this.name = name;
    }
}
