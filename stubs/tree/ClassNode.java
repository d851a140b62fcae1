// Stand-in for part of the tree-matching library that app/rules2's matcher and pass classes were
// copied from (its origin is not known; no served library is known to hold it):
// a class declaration node, with its (unresolved) name.
package tree;

public class ClassNode extends Node {
    public String name;

    public ClassNode(String name) {
        this.name = name;
    }
}
