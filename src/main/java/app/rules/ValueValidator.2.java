/*
 * Applies a per-kind check to a single value or to a list, where the kind is an integer stored at
 * construction. test casts the value to an Integer or a String according to the kind and checks
 * its sign or length. No kind here checks a fraction. isValid accepts any list with at least one
 * element, whatever the kind. Because the only state is the final kind, the prebuilt constants can
 * be reused for any number of calls.
 */
package app.rules;

import java.util.List;

/**
 * Value checks selected by kind: non-empty strings and lists, non-negative or positive numbers.
 */
@SuppressWarnings({"unused", "Convert2MethodRef"})
public final class ValueValidator implements validation.ListPredicate, validation.ListValidator {
    // Note that KIND_0 checks a non-negative integer in test, not a string.
    public static final ValueValidator KIND_0 = new ValueValidator(0);
    public static final ValueValidator KIND_1 = new ValueValidator(1);
    public static final ValueValidator KIND_2 = new ValueValidator(2);
    public static final ValueValidator KIND_3 = new ValueValidator(3);
    public static final ValueValidator KIND_4 = new ValueValidator(4);
    public static final ValueValidator KIND_6 = new ValueValidator(6);
    public static final ValueValidator KIND_7 = new ValueValidator(7);
    public static final ValueValidator KIND_8 = new ValueValidator(8);
    public static final ValueValidator KIND_11 = new ValueValidator(11);
    public static final ValueValidator KIND_13 = new ValueValidator(13);
    public static final ValueValidator KIND_14 = new ValueValidator(14);
    public static final ValueValidator KIND_15 = new ValueValidator(15);
    public static final ValueValidator KIND_16 = new ValueValidator(16);
    public static final ValueValidator KIND_17 = new ValueValidator(17);
    public static final ValueValidator KIND_18 = new ValueValidator(18);
    public static final ValueValidator KIND_19 = new ValueValidator(19);
    public static final ValueValidator KIND_20 = new ValueValidator(20);
    public static final ValueValidator KIND_21 = new ValueValidator(21);
    public static final ValueValidator KIND_22 = new ValueValidator(22);
    public static final ValueValidator KIND_23 = new ValueValidator(23);
    public static final ValueValidator KIND_24 = new ValueValidator(24);
    public static final ValueValidator KIND_25 = new ValueValidator(25);
    public static final ValueValidator KIND_26 = new ValueValidator(26);
    public static final ValueValidator KIND_27 = new ValueValidator(27);
    public static final ValueValidator KIND_29 = new ValueValidator(29);

    // No range check is made on the kind, and unmatched values use the default branch.
    public final int kind;

    public ValueValidator(int kind) {
        this.kind = kind;
    }

    // The cast depends on the kind, so an Integer passed to a string kind, or a String passed to
    // an integer kind, throws ClassCastException. A null argument throws NullPointerException in
    // all branches.
    @Override
    public final boolean test(Object v) {
        switch (kind) {
            // 0 and 7 pass and -3 fails; the argument must be an Integer.
            case 0     : return ((int) v) >= 0;
            case 1     : return ((String) v).length() >= 1;
            case 2     : return ((int) v) >= 0;
            case 3     : return ((int) v) >= 0;
            case 4     : return ((String) v).length() >= 1;
            case 5     : return ((int) v) >= 0;
            case 7     : return ((String) v).length() >= 1;
            case 9     : return ((int) v) >= 0;
            case 10    : return ((String) v).length() >= 1;
            case 11    : return ((int) v) >= 0;
            case 12    : return ((int) v) >= 0;
            case 14    : return ((String) v).length() >= 1;
            case 15    : return ((int) v) >= 0;
            case 16    : return ((int) v) >= 0;
            case 17    : return ((int) v) >= 0;
            case 18    : return ((String) v).length() >= 1;
            // Kind 24 alone requires a strictly positive value, so 0 is rejected and 1 is
            // accepted.
            case 24    : return ((int) v) > 0;
            case 25    : return ((int) v) >= 0;
            case 26    : return ((String) v).length() >= 1;
            case 28    : return ((int) v) >= 0;

            // every other kind checks a non-empty string
            default:
                return ((String) v).length() >= 1;
        }
    }

    // The kinds listed here all return the same result as the default, true for a list of one or
    // more elements. Kinds 6 and 8, which have constants, are string checks in test because no
    // case there names them.
    @Override
    public final boolean isValid(List v) {
        switch (kind) {
            case 6     : return v.size() >= 1;
            case 8     : return v.size() >= 1;
            case 13    : return v.size() >= 1;
            case 19    : return v.size() >= 1;
            case 20    : return v.size() >= 1;
            case 21    : return v.size() >= 1;
            case 22    : return v.size() >= 1;
            case 23    : return v.size() >= 1;

            default  : return v.size() >= 1;
        }
    }

}
