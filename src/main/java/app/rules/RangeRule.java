/*
 * Maps an integer kind to a fixed check and exposes it through two methods: test validates a
 * single boxed value as a non-empty string, a non-negative or positive number, an angle or a
 * ratio, while isValid requires a non-empty list. The kind chosen at construction selects the
 * branch in both switches on every call. Callers use the shared constants and call whichever
 * method matches their data; the type each branch casts to must match the value passed.
 */
package app.rules;

import java.util.List;
import validation.ListPredicate;
import validation.ListValidator;

/**
 * Shared validation rules; {@link #kind} selects which check an instance performs,
 * either on a single value or on a list's size.
 */
public final class RangeRule implements ListPredicate, ListValidator {
    /**
     * Each constant's number is its kind, so RULE_4 selects the 0 to 360 branch in test and RULE_1
     * falls to the Integer default there.
     */
    public static final RangeRule RULE_0 = new RangeRule(0);
    public static final RangeRule RULE_1 = new RangeRule(1);
    public static final RangeRule RULE_2 = new RangeRule(2);
    public static final RangeRule RULE_3 = new RangeRule(3);
    public static final RangeRule RULE_4 = new RangeRule(4);
    public static final RangeRule RULE_5 = new RangeRule(5);
    public static final RangeRule RULE_6 = new RangeRule(6);
    public static final RangeRule RULE_7 = new RangeRule(7);
    public static final RangeRule RULE_8 = new RangeRule(8);
    public static final RangeRule RULE_9 = new RangeRule(9);
    public static final RangeRule RULE_10 = new RangeRule(10);
    public static final RangeRule RULE_11 = new RangeRule(11);
    public static final RangeRule RULE_12 = new RangeRule(12);
    public static final RangeRule RULE_13 = new RangeRule(13);
    public static final RangeRule RULE_14 = new RangeRule(14);
    public static final RangeRule RULE_16 = new RangeRule(16);
    public static final RangeRule RULE_17 = new RangeRule(17);
    public static final RangeRule RULE_18 = new RangeRule(18);
    public static final RangeRule RULE_19 = new RangeRule(19);
    public static final RangeRule RULE_20 = new RangeRule(20);
    public static final RangeRule RULE_21 = new RangeRule(21);
    public static final RangeRule RULE_23 = new RangeRule(23);
    public static final RangeRule RULE_24 = new RangeRule(24);
    public static final RangeRule RULE_25 = new RangeRule(25);
    public static final RangeRule RULE_26 = new RangeRule(26);
    public static final RangeRule RULE_27 = new RangeRule(27);
    public static final RangeRule RULE_29 = new RangeRule(29);

    /**
     * Each branch casts first, so a value of the wrong boxed type throws ClassCastException, and a
     * null throws NullPointerException on unboxing or on length().
     */
    @Override
    public boolean test(Object value) {
        switch (this.kind) {
            case 0:
                // Length one or more passes; only the empty string fails.
                return ((String) value).length() >= 1;
            case 2:
                return (int) (Integer) value >= 0;
            case 3:
                return (int) (Integer) value >= 0;
            case 4: {
                // Inclusive at both ends: 0 and 360 pass, -1 and 361 fail.
                int angle = (Integer) value;
                return angle >= 0 && angle <= 360;
            }
            case 5:
                // Strictly positive: 0.0 fails, 0.5 passes, and NaN fails since comparisons with
                // it are false.
                return (double) (Double) value > 0.0;
            case 6:
                return (int) (Integer) value >= 0;
            case 7: {
                // Both bounds inclusive: 0.0 and 1.0 pass, -0.1 and 1.5 fail.
                double ratio = (Double) value;
                return ratio >= 0.0 && ratio <= 1.0;
            }
            case 8:
                return (int) (Integer) value >= 0;
            case 9:
                return ((String) value).length() >= 1;
            case 10:
                return (int) (Integer) value >= 0;
            case 11: {
                double ratio = (Double) value;
                return ratio >= 0.0 && ratio <= 1.0;
            }
            case 13:
                return (int) (Integer) value >= 0;
            case 14:
                return (double) (Double) value > 0.0;
            case 15:
                return (int) (Integer) value >= 0;
            case 16: {
                double ratio = (Double) value;
                return ratio >= 0.0 && ratio <= 1.0;
            }
            case 17:
                return (int) (Integer) value >= 0;
            case 18: {
                double ratio = (Double) value;
                return ratio >= 0.0 && ratio <= 1.0;
            }
            case 22:
                return ((String) value).length() >= 1;
            case 23:
                return ((String) value).length() >= 1;
            case 24:
                return (int) (Integer) value >= 0;
            case 26: {
                double ratio = (Double) value;
                return ratio >= 0.0 && ratio <= 1.0;
            }
            case 27:
                return (int) (Integer) value >= 0;
            case 28:
                return (int) (Integer) value >= 0;
            // Kinds 1, 12, 19, 20, 21, 25 and 29 have no case of their own and reach here, so they
            // are read as Integer and pass at zero or above.
            default:
                return (int) (Integer) value >= 0;
        }
    }

    /**
     * All branches share the same test: a list of one or more elements passes, an empty list
     * fails, and a null list throws on size().
     */
    @Override
    public boolean isValid(List value) {
        switch (this.kind) {
            case 1:
                return value.size() >= 1;
            case 12:
                return value.size() >= 1;
            case 19:
                return value.size() >= 1;
            case 20:
                return value.size() >= 1;
            case 21:
                return value.size() >= 1;
            default:
                return value.size() >= 1;
        }
    }

    /**
     * Any int is accepted; a kind with no matching case falls to each switch's default branch.
     */
    public RangeRule(int ordinal) {
        this.kind = ordinal;
    }
    /**
     * Set once in the constructor and read by both switches on every call.
     */
    public final int kind;
}
