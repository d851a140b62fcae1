package app.rules2;

import tree.Node;

public final class ConstantMatcher implements Matcher {

    /**
     * Fixed at construction. Only 0 is special; every other value, negative ones included, behaves
     * the same.
     */
    public final int kind;

    public ConstantMatcher(int outcomeKind) {
        this.kind = outcomeKind;
    }

    // Kind 0 always yields 3, any other kind always yields 1, whatever the node is.
    @Override
    public final int match(Node node) {
        switch (this.kind) {
            case 0: return 3;
            default: return 1;
        }
    }
}
