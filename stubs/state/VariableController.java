// Stand-in for DivKit's VariableController (renamed state.VariableController; DivKit is not
// served): finds a declared variable by name, null when there is none.
package state;

import variables.Variable;

public interface VariableController {
    Variable findVariable(String name);
}
