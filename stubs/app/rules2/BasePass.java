// Stand-in for part of the tree-matching library that app/rules2's matcher and pass classes were
// copied from (its origin is not known; no served library is known to hold it):
// a pass over the nodes of one class, built with a configuration.
package app.rules2;

import config.Config;
import tree.Node;

public abstract class BasePass {
    public final Config config;

    protected BasePass(Config config) {
        this.config = config;
    }

    public abstract Class<? extends Node> targetClass();

    public abstract void visit(PassContext context, Node target);
}
