// Stand-in for R8's outlined string builder (text then a number) that shared/SharedUtils calls.
package androidx.activity.result;

public final class c_2 {
    private c_2() {}

    public static String d(String text, int value) {
        return text + value;
    }
}
