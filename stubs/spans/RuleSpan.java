// Stand-in for the renamed Markwon core span (EmphasisSpan or StrongEmphasisSpan, which take
// nothing) of renderfactory/RuleFactory; which one can't be told. Plain: constructor only.
package spans;

public final class RuleSpan {
    public RuleSpan() {
    }
}
