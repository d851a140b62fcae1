/*
 * Holds shared rule instances keyed by an integer kind, with two switch-based checks: isValid
 * demands a minimum list size and test checks one boxed value against a sign, angle or ratio
 * bound. The kind picked at construction chooses the branch in both methods, so one instance
 * answers for both a list and a single value. Callers choose a constant and call the method that
 * fits their data; the value passed to test must match the type its branch casts to.
 */
package app.rules;

import java.util.List;
import validation.ListPredicate;
import validation.ListValidator;

/**
 * Shared validation rules; {@link #kind} selects which check an instance performs,
 * either on a list's size or on a single value.
 */
public final class ValueRule implements ListValidator, ListPredicate {
    /**
     * Each constant's number is its kind, so RULE_15 carries the two-element list check and RULE_4
     * the 0 to 360 angle check.
     */
    public static final ValueRule RULE_0 = new ValueRule(0);
    public static final ValueRule RULE_1 = new ValueRule(1);
    public static final ValueRule RULE_2 = new ValueRule(2);
    public static final ValueRule RULE_3 = new ValueRule(3);
    public static final ValueRule RULE_4 = new ValueRule(4);
    public static final ValueRule RULE_5 = new ValueRule(5);
    public static final ValueRule RULE_7 = new ValueRule(7);
    public static final ValueRule RULE_9 = new ValueRule(9);
    public static final ValueRule RULE_10 = new ValueRule(10);
    public static final ValueRule RULE_11 = new ValueRule(11);
    public static final ValueRule RULE_12 = new ValueRule(12);
    public static final ValueRule RULE_13 = new ValueRule(13);
    public static final ValueRule RULE_14 = new ValueRule(14);
    public static final ValueRule RULE_15 = new ValueRule(15);
    public static final ValueRule RULE_17 = new ValueRule(17);
    public static final ValueRule RULE_18 = new ValueRule(18);
    public static final ValueRule RULE_19 = new ValueRule(19);
    public static final ValueRule RULE_20 = new ValueRule(20);
    public static final ValueRule RULE_21 = new ValueRule(21);
    public static final ValueRule RULE_22 = new ValueRule(22);
    public static final ValueRule RULE_23 = new ValueRule(23);
    public static final ValueRule RULE_24 = new ValueRule(24);
    public static final ValueRule RULE_25 = new ValueRule(25);
    public static final ValueRule RULE_26 = new ValueRule(26);
    public static final ValueRule RULE_27 = new ValueRule(27);
    public static final ValueRule RULE_28 = new ValueRule(28);
    public static final ValueRule RULE_29 = new ValueRule(29);

    /**
     * Most branches need at least one element; kind 15 is the exception, and a null list throws on
     * size().
     */
    @Override
    public boolean isValid(List list) {
        switch (this.kind) {
            case 0:
                return !(list.size() < 1);
            case 1:
                return !(list.size() < 1);
            case 2:
                return !(list.size() < 1);
            case 7:
                return !(list.size() < 1);
            case 11:
                return !(list.size() < 1);
            case 12:
                return !(list.size() < 1);
            case 15:
                // Kind 15 needs two or more: a one-element list fails, a two-element list passes.
                return !(list.size() < 2);
            case 20:
                return !(list.size() < 1);
            case 22:
                return !(list.size() < 1);
            case 23:
                return !(list.size() < 1);
            case 25:
                return !(list.size() < 1);
            default:
                return !(list.size() < 1);
        }
    }

    /**
     * The cast in each branch sets the expected type, so a mismatched boxed value throws
     * ClassCastException and a null throws NullPointerException on unboxing.
     */
    @Override
    public boolean test(Object value) {
        switch (this.kind) {
            case 3:
                return (int) (Integer) value >= 0;
            case 4: {
                // Inclusive range: 0 and 360 pass, 361 fails.
                int angle = (Integer) value;
                return angle >= 0 && angle <= 360;
            }
            case 5:
                // Strictly greater than zero: 0.0 fails, 0.1 passes, NaN fails.
                return (double) (Double) value > 0.0;
            case 6:
                return (int) (Integer) value >= 0;
            case 8:
                return (int) (Integer) value >= 0;
            case 9: {
                // Both ends inclusive: 0.0 and 1.0 pass, 1.2 fails.
                double ratio = (Double) value;
                return ratio >= 0.0 && ratio <= 1.0;
            }
            case 10:
                return (int) (Integer) value >= 0;
            case 13:
                return (int) (Integer) value >= 0;
            case 14:
                return (double) (Double) value > 0.0;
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
            case 19:
                return (int) (Integer) value >= 0;
            case 21: {
                double ratio = (Double) value;
                return ratio >= 0.0 && ratio <= 1.0;
            }
            case 24:
                return (int) (Integer) value >= 0;
            case 27:
                return (int) (Integer) value >= 0;
            case 28: {
                double ratio = (Double) value;
                return ratio >= 0.0 && ratio <= 1.0;
            }
            // Kinds without their own case, such as 0, 15 or 26, land here and are read as
            // Integer, so a String passed to RULE_0 throws ClassCastException.
            default:
                return (int) (Integer) value >= 0;
        }
    }

    /**
     * Any int is accepted; no check ties it to a branch, so unknown kinds reach the defaults.
     */
    public ValueRule(int ordinal) {
        this.kind = ordinal;
    }
    /**
     * Fixed at construction and read by both switches on every call.
     */
    public final int kind;

}
