/*
 * Restricts block nodes to block parents, both when the parent is set and when it is read back.
 */
package app.markdown.nodes;

public abstract class BlockNode extends Node {

    @Override
    public final Node getParent() {
        // Should only ever be a block
        return (BlockNode) super.getParent();
    }

    @Override
    public final void setParent(Node parent) {
        // A null parent also fails this test, so setParent(null) throws; Node.unlink clears the
        // parent field directly instead of calling setParent.
        if (!(parent instanceof BlockNode)) {
            throw new IllegalArgumentException("Parent of block must also be block (can not be inline)");
        }
        super.setParent(parent);
    }

}
