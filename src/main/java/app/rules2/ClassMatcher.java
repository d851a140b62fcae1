package app.rules2;

import tree.Node;

public final class ClassMatcher implements Matcher {

    public final Class<? extends Node> targetClass;

    public ClassMatcher(Class<? extends Node> clazz) {
        this.targetClass = clazz;
    }

    // Exact class comparison; subclasses of the target do not match.
    @Override
    public final int match(Node node) {
        // node must not be null, since getClass() on null throws. A non-matching node yields 2,
        // not 1.
        Class<? extends Node> nodeClass = node.getClass();
        if (nodeClass == this.targetClass) {
            return 3;
        }
        return 2;
    }
}
