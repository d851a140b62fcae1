/*
 * Abstract block node adding a tight flag shared by its subclasses.
 */
package app.markdown.nodes;

public abstract class ListBlock extends BlockNode {

    public boolean tight;
}
