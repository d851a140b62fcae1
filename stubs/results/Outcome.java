// Stand-in for part of the tree-matching library that app/rules2's matcher and pass classes were
// copied from (its origin is not known; no served library is known to hold it):
// match outcomes. An outcome value is its kind (0 to 3); MatcherChain stops on kinds 0 and 2.
package results;

public final class Outcome {
    private Outcome() {
    }

    public static int kindOf(int outcome) {
        return outcome;
    }
}
