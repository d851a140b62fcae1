// Stand-in for a renamed DivKit storage type (database.Queries; DivKit is not served): CursorFunction
// maps a query's cursor to a value, as app/rules2/CallbackAdapter implements it.
package database;

public final class Queries {
    private Queries() {
    }

    public interface CursorFunction {
        Object apply(Object cursor);
    }
}
