// Stand-in for the null check of Play Core's internal (R8-renamed) preconditions helper, which
// app.support.AppUtils's executor provider calls.
package preconditions;

public final class Preconditions {
    private Preconditions() {}

    public static <T> T checkNotNull(T value) {
        if (value == null) throw new NullPointerException();
        return value;
    }
}
