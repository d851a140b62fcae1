// Stand-in for DivKit's expression error (com.yandex.div.evaluable.EvaluableException; DivKit is
// not served): raised when an expression can't be evaluated, e.g. names an unknown variable.
package com.yandex.div.evaluable;

public class EvaluableException extends RuntimeException {
    public EvaluableException(String message) {
        super(message);
    }
}
