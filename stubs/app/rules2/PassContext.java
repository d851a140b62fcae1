// Stand-in for part of the tree-matching library that app/rules2's matcher and pass classes were
// copied from (its origin is not known; no served library is known to hold it):
// a pass's context: the stack of enclosing nodes, the bindings made, and name resolution (through
// the imports recorded in it; an unknown name resolves to itself).
package app.rules2;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tree.Node;

public class PassContext {
    public final ArrayDeque<Node> stack = new ArrayDeque<>();
    public final List<Binding> bindings = new ArrayList<>();
    public final Map<String, String> imports = new HashMap<>();

    public Node peek() {
        return stack.peek();
    }

    public String resolve(String name) {
        String resolved = imports.get(name);
        return resolved != null ? resolved : name;
    }
}
