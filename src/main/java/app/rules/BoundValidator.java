/*
 * Checks a single value or a list against a rule picked by an integer kind fixed when the instance
 * is built. test casts its argument to the type that kind expects and applies a length, sign or
 * range bound, while isValid looks only at a list's size. The shared constants are prebuilt
 * instances, and since an instance holds nothing but its final kind, one can be reused for any
 * number of calls.
 */
package app.rules;

import java.util.List;

/**
 * Value checks selected by kind: non-empty strings and lists, non-negative numbers,
 * fractions between 0 and 1.
 */
@SuppressWarnings({"unused", "Convert2MethodRef"})
public final class BoundValidator implements validation.ListPredicate, validation.ListValidator {
    // Each constant carries the kind in its name; kinds with no constant here, such as 2 or 3, can
    // still be reached through the constructor.
    public static final BoundValidator KIND_0 = new BoundValidator(0);
    public static final BoundValidator KIND_1 = new BoundValidator(1);
    public static final BoundValidator KIND_4 = new BoundValidator(4);
    public static final BoundValidator KIND_5 = new BoundValidator(5);
    public static final BoundValidator KIND_7 = new BoundValidator(7);
    public static final BoundValidator KIND_8 = new BoundValidator(8);
    public static final BoundValidator KIND_9 = new BoundValidator(9);
    public static final BoundValidator KIND_10 = new BoundValidator(10);
    public static final BoundValidator KIND_11 = new BoundValidator(11);
    public static final BoundValidator KIND_12 = new BoundValidator(12);
    public static final BoundValidator KIND_14 = new BoundValidator(14);
    public static final BoundValidator KIND_15 = new BoundValidator(15);
    public static final BoundValidator KIND_17 = new BoundValidator(17);
    public static final BoundValidator KIND_18 = new BoundValidator(18);
    public static final BoundValidator KIND_19 = new BoundValidator(19);
    public static final BoundValidator KIND_20 = new BoundValidator(20);
    public static final BoundValidator KIND_21 = new BoundValidator(21);
    public static final BoundValidator KIND_22 = new BoundValidator(22);
    public static final BoundValidator KIND_24 = new BoundValidator(24);
    public static final BoundValidator KIND_25 = new BoundValidator(25);
    public static final BoundValidator KIND_26 = new BoundValidator(26);
    public static final BoundValidator KIND_27 = new BoundValidator(27);
    public static final BoundValidator KIND_28 = new BoundValidator(28);
    public static final BoundValidator KIND_29 = new BoundValidator(29);

    // Chooses the branch in both methods; any int is accepted, and a value that matches no case
    // falls through to the default branch.
    public final int kind;

    public BoundValidator(int kind) {
        this.kind = kind;
    }

    // The argument must have the type the kind expects, or the cast throws ClassCastException: a
    // String for the length checks, an Integer for the sign checks and a Double for the fraction
    // check. A null argument throws NullPointerException in every branch.
    @Override
    public final boolean test(Object v) {
        switch (kind) {
            // An empty string returns false, and "a" returns true.
            case 0     : return ((String) v).length() >= 1;
            case 1     : return ((String) v).length() >= 1;
            // Both ends are inclusive, so 0.0 and 1.0 pass while 1.5 fails. An Integer such as 1
            // is not widened here and throws ClassCastException.
            case 2     : return ((double) v) >= 0.0 && ((double) v) <= 1.0;
            // Zero passes and -1 fails.
            case 3     : return ((int) v) >= 0;
            case 6     : return ((int) v) >= 0;
            case 7     : return ((int) v) >= 0;
            case 8     : return ((int) v) >= 0;
            case 9     : return ((int) v) >= 0;
            case 12    : return ((int) v) >= 0;
            case 13    : return ((String) v).length() >= 1;
            case 16    : return ((String) v).length() >= 1;
            case 17    : return ((String) v).length() >= 1;
            case 18    : return ((String) v).length() >= 1;
            case 23    : return ((int) v) >= 0;
            case 25    : return ((int) v) >= 0;

            // every other kind checks a non-empty string
            default:
                return ((String) v).length() >= 1;
        }
    }

    // Every branch, the default included, returns true exactly when the list holds at least one
    // element, so the kind never changes the result. Elements are not inspected, and a null list
    // throws NullPointerException.
    @Override
    public final boolean isValid(List v) {
        switch (kind) {
            case 4     : return v.size() >= 1;
            case 5     : return v.size() >= 1;
            case 10    : return v.size() >= 1;
            case 11    : return v.size() >= 1;
            case 14    : return v.size() >= 1;
            case 15    : return v.size() >= 1;
            case 19    : return v.size() >= 1;
            case 20    : return v.size() >= 1;
            case 21    : return v.size() >= 1;
            case 22    : return v.size() >= 1;
            case 24    : return v.size() >= 1;
            case 26    : return v.size() >= 1;
            case 28    : return v.size() >= 1;
            default  : return v.size() >= 1;
        }
    }

}
