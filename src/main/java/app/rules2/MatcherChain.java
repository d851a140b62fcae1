/*
 * Runs a list of matchers in order and stops at the first outcome whose kind, per Outcome.kindOf,
 * is 0 or 2.
 */
package app.rules2;

import java.util.ArrayList;
import java.util.Iterator;

import results.Outcome;
import tree.Node;

public final class MatcherChain implements Matcher {

    /**
     * Raw list filled by callers. An empty list makes match return 2 for every node.
     */
    public ArrayList matchers;

    public MatcherChain() {
        this.matchers = new ArrayList();
    }

    // Returns the first result whose kind is 0 or 2; falls back to 2.
    @Override
    public final int match(Node node) {
        ArrayList<Matcher> list = this.matchers;
        Iterator iterator = list.iterator();
        while(iterator.hasNext()) {
            Matcher matcher = (Matcher)iterator.next();
            int outcome = matcher.match(node);
            int kind = Outcome.kindOf(outcome);
            if (kind == 0 || kind == ((int)2L)) {
                return outcome;
            }
        }
        return 2;
    }
}
