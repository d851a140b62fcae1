// Stand-in for part of the tree-matching library that app/rules2's matcher and pass classes were
// copied from (its origin is not known; no served library is known to hold it):
// a matcher, giving an outcome for a node.
package app.rules2;

import tree.Node;

public interface Matcher {
    int match(Node node);
}
