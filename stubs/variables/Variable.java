// Stand-in for DivKit's Variable (renamed variables.Variable; DivKit is not served): a named value
// a card's expressions read.
package variables;

public interface Variable {
    Object getValue();
}
