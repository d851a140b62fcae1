/*
 * Validates one value or a list under a rule chosen by an integer kind that is set once at
 * construction. test casts its argument to the type that kind expects and then checks a string's
 * length, an integer's sign or a fraction's range. isValid ignores the kind in effect and only
 * requires a non-empty list. Instances keep no state beyond the final kind, so the shared
 * constants can be used for any number of calls.
 */
package app.rules;

import java.util.List;

/**
 * Value checks selected by kind: non-empty strings and lists, non-negative or positive numbers,
 * fractions between 0 and 1.
 */
@SuppressWarnings({"unused", "Convert2MethodRef"})
public final class RangeValidator2 implements validation.ListPredicate, validation.ListValidator {
    // Constants exist only for the kinds named here; others, such as 5 or 24, have to be built
    // with the constructor.
    public static final RangeValidator2 KIND_0 = new RangeValidator2(0);
    public static final RangeValidator2 KIND_1 = new RangeValidator2(1);
    public static final RangeValidator2 KIND_2 = new RangeValidator2(2);
    public static final RangeValidator2 KIND_3 = new RangeValidator2(3);
    public static final RangeValidator2 KIND_4 = new RangeValidator2(4);
    public static final RangeValidator2 KIND_6 = new RangeValidator2(6);
    public static final RangeValidator2 KIND_7 = new RangeValidator2(7);
    public static final RangeValidator2 KIND_8 = new RangeValidator2(8);
    public static final RangeValidator2 KIND_9 = new RangeValidator2(9);
    public static final RangeValidator2 KIND_10 = new RangeValidator2(10);
    public static final RangeValidator2 KIND_11 = new RangeValidator2(11);
    public static final RangeValidator2 KIND_12 = new RangeValidator2(12);
    public static final RangeValidator2 KIND_13 = new RangeValidator2(13);
    public static final RangeValidator2 KIND_14 = new RangeValidator2(14);
    public static final RangeValidator2 KIND_16 = new RangeValidator2(16);
    public static final RangeValidator2 KIND_17 = new RangeValidator2(17);
    public static final RangeValidator2 KIND_18 = new RangeValidator2(18);
    public static final RangeValidator2 KIND_19 = new RangeValidator2(19);
    public static final RangeValidator2 KIND_20 = new RangeValidator2(20);
    public static final RangeValidator2 KIND_21 = new RangeValidator2(21);
    public static final RangeValidator2 KIND_23 = new RangeValidator2(23);
    public static final RangeValidator2 KIND_26 = new RangeValidator2(26);
    public static final RangeValidator2 KIND_27 = new RangeValidator2(27);
    public static final RangeValidator2 KIND_28 = new RangeValidator2(28);
    public static final RangeValidator2 KIND_29 = new RangeValidator2(29);

    // Any int is accepted; a kind that no case names takes the default branch in both methods.
    public final int kind;

    public RangeValidator2(int kind) {
        this.kind = kind;
    }

    // A mismatched argument type throws ClassCastException, for example passing a String to kind 2
    // or an Integer to kind 4. A null argument throws NullPointerException whichever branch is
    // taken.
    @Override
    public final boolean test(Object v) {
        switch (kind) {
            case 0     : return ((String) v).length() >= 1;
            case 1     : return ((String) v).length() >= 1;
            case 2     : return ((int) v) >= 0;
            case 3     : return ((int) v) >= 0;
            // The bound is inclusive on both sides, so 0.0 and 1.0 are accepted and -0.1 is
            // rejected; the argument has to be a Double.
            case 4     : return ((double) v) >= 0.0 && ((double) v) <= 1.0;
            // This is strictly positive: 0 fails here although it passes the other integer kinds,
            // and 1 passes.
            case 5     : return ((int) v) > 0;
            case 6     : return ((int) v) >= 0;
            case 8     : return ((int) v) >= 0;
            case 9     : return ((int) v) >= 0;
            case 12    : return ((int) v) >= 0;
            case 13    : return ((String) v).length() >= 1;
            case 15    : return ((int) v) >= 0;
            case 16    : return ((String) v).length() >= 1;
            case 17    : return ((String) v).length() >= 1;
            case 18    : return ((int) v) >= 0;
            case 21    : return ((int) v) >= 0;
            case 22    : return ((String) v).length() >= 1;
            case 23    : return ((int) v) >= 0;
            // This is the same inclusive 0 to 1 check as kind 4.
            case 24    : return ((double) v) >= 0.0 && ((double) v) <= 1.0;
            case 25    : return ((int) v) >= 0;

            // every other kind checks a non-empty string
            default:
                return ((String) v).length() >= 1;
        }
    }

    // Each case returns the same size test as the default, so for any kind an empty list gives
    // false and a one-element list gives true. A null list throws NullPointerException.
    @Override
    public final boolean isValid(List v) {
        switch (kind) {
            case 7     : return v.size() >= 1;
            case 10    : return v.size() >= 1;
            case 11    : return v.size() >= 1;
            case 14    : return v.size() >= 1;
            case 19    : return v.size() >= 1;
            case 20    : return v.size() >= 1;
            case 26    : return v.size() >= 1;
            case 28    : return v.size() >= 1;
            default  : return v.size() >= 1;
        }
    }

}
