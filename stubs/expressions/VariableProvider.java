// Stand-in for DivKit's VariableProvider (renamed expressions.VariableProvider; DivKit is not
// served): gives an expression the value of a variable by name.
package expressions;

public interface VariableProvider {
    Object get(String name);
}
