/*
 * Base of the markdown tree. Each node links to its parent, its first and last child, and its
 * previous and next sibling, so the children of a node form a doubly linked list. appendChild and
 * unlink keep both ends of that list and all sibling links consistent.
 */
package app.markdown.nodes;

public abstract class Node {

    public Node parent = null;
    public Node firstChild = null;
    public Node lastChild = null;
    public Node prev = null;
    public Node next = null;

    public abstract void accept(NodeVisitor visitor);

    public Node getParent() {
        return parent;
    }

    public void setParent(Node parent) {
        this.parent = parent;
    }

    public final void appendChild(Node child) {
        // Unlinking first detaches the child from any earlier position, so appending a node that
        // is already attached moves it rather than linking it twice.
        child.unlink();
        child.setParent(this);
        if (lastChild != null) {
            lastChild.next = child;
            child.prev = lastChild;
            lastChild = child;
        } else {
            firstChild = child;
            lastChild = child;
        }
    }

    public final void unlink() {
        // With children A, B, C, unlinking B sets A.next to C and C.prev to A. Unlinking A instead
        // moves parent.firstChild to B, and unlinking an only child sets both firstChild and
        // lastChild to null.
        if (prev != null) {
            prev.next = next;
        } else if (parent != null) {
            parent.firstChild = next;
        }
        if (next != null) {
            next.prev = prev;
        } else if (parent != null) {
            parent.lastChild = prev;
        }
        // The parent field is cleared directly, not through setParent, so block nodes can be
        // detached as well.
        parent = null;
        next = null;
        prev = null;
    }

    public String toStringAttributes() {
        return "";
    }

    @Override
    public final String toString() {
        // For example, a Text with literal "hi" prints as "Text{literal=hi}".
        return getClass().getSimpleName() +
                "{" +
                toStringAttributes() +
                '}';
    }
}
