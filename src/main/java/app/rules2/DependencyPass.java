package app.rules2;

import config.Config;
import tree.ClassNode;
import tree.Node;

@PassInfo(phase = Phase.DEPENDENCY_ANALYSIS)
public final class DependencyPass extends BasePass {

    public DependencyPass(Config config) {
        super(config);
    }

    @Override
    public final Class<ClassNode> targetClass() {
        return ClassNode.class;
    }

    // Binds the resolved class name to the innermost node on the context stack, or to the class node itself.
    @Override
    public final void visit(PassContext context, Node target) {
        ClassNode node = (ClassNode) target;
        // The binding stores the resolved name, not the raw node.name.
        String resolved_name = context.resolve(node.name);
        Node anchor;
        // Checking emptiness before peeking avoids reading an empty stack. At top level, the class
        // node anchors its own binding.
        if (!context.stack.isEmpty()) {
            anchor = context.peek();
        } else {
            anchor = node;
        }
        Binding entry = new Binding(anchor, resolved_name);
        context.bindings.add(entry);
    }
}
