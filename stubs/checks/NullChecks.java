// Stand-in for the Kotlin-style null check DivKit's shared helpers (shared/SharedUtils) call.
package checks;

public final class NullChecks {
    private NullChecks() {}

    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) throw new NullPointerException("Parameter specified as non-null is null: " + name);
    }
}
