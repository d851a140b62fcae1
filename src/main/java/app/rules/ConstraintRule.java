/*
 * Provides shared rule instances, each tagged with an integer kind, and answers two sorts of check
 * by switching on that kind: test inspects one boxed value, and isValid inspects a list's size. A
 * caller picks a constant and calls whichever method fits the value it holds. The same kind number
 * selects a branch in both methods, so one instance carries a value check and a size check at
 * once. Instances hold no mutable state, so the constants can be shared across callers.
 */
package app.rules;

import java.util.List;
import validation.ListPredicate;
import validation.ListValidator;

/**
 * Shared validation rules; {@link #kind} selects which check an instance performs,
 * either on a single value or on a list's size.
 */
public final class ConstraintRule implements ListPredicate, ListValidator {
    /**
     * Each constant's number is its kind, so RULE_9 reaches the strictly positive Integer branch
     * in test, while RULE_29 falls to the String default there.
     */
    public static final ConstraintRule RULE_0 = new ConstraintRule(0);
    public static final ConstraintRule RULE_1 = new ConstraintRule(1);
    public static final ConstraintRule RULE_4 = new ConstraintRule(4);
    public static final ConstraintRule RULE_5 = new ConstraintRule(5);
    public static final ConstraintRule RULE_6 = new ConstraintRule(6);
    public static final ConstraintRule RULE_7 = new ConstraintRule(7);
    public static final ConstraintRule RULE_9 = new ConstraintRule(9);
    public static final ConstraintRule RULE_11 = new ConstraintRule(11);
    public static final ConstraintRule RULE_12 = new ConstraintRule(12);
    public static final ConstraintRule RULE_13 = new ConstraintRule(13);
    public static final ConstraintRule RULE_14 = new ConstraintRule(14);
    public static final ConstraintRule RULE_15 = new ConstraintRule(15);
    public static final ConstraintRule RULE_16 = new ConstraintRule(16);
    public static final ConstraintRule RULE_17 = new ConstraintRule(17);
    public static final ConstraintRule RULE_18 = new ConstraintRule(18);
    public static final ConstraintRule RULE_19 = new ConstraintRule(19);
    public static final ConstraintRule RULE_20 = new ConstraintRule(20);
    public static final ConstraintRule RULE_21 = new ConstraintRule(21);
    public static final ConstraintRule RULE_22 = new ConstraintRule(22);
    public static final ConstraintRule RULE_24 = new ConstraintRule(24);
    public static final ConstraintRule RULE_25 = new ConstraintRule(25);
    public static final ConstraintRule RULE_27 = new ConstraintRule(27);
    public static final ConstraintRule RULE_29 = new ConstraintRule(29);

    /**
     * The cast in each branch fixes the expected type: an Integer branch given a Double throws
     * ClassCastException, and a null throws NullPointerException on unboxing, instead of returning
     * false.
     */
    @Override
    public boolean test(Object value) {
        switch (this.kind) {
            case 0:
                // Zero passes because the bound is inclusive: 0 gives true, -1 gives false.
                return (int) (Integer) value >= 0;
            case 1:
                return (int) (Integer) value >= 0;
            case 2:
                return (int) (Integer) value >= 0;
            case 3:
                return (int) (Integer) value >= 0;
            case 4:
                return (int) (Integer) value >= 0;
            case 6:
                return (int) (Integer) value >= 0;
            case 8:
                return (int) (Integer) value >= 0;
            case 9:
                // Kind 9 is the only Integer branch here that excludes zero: 0 returns false, 1
                // returns true.
                return (int) (Integer) value > 0;
            case 10:
                return (int) (Integer) value >= 0;
            case 14:
                return (int) (Integer) value >= 0;
            case 15: {
                // Both ends are inclusive, so 0.0 and 1.0 pass and 1.01 fails; NaN fails because
                // every comparison with it is false.
                double ratio = (Double) value;
                return ratio >= 0.0 && ratio <= 1.0;
            }
            case 18:
                return (int) (Integer) value >= 0;
            case 20:
                // Only the empty string fails; a string of spaces has length at least one and
                // passes.
                return !(((String) value).length() < 1);
            case 21:
                return (int) (Integer) value >= 0;
            case 22:
                return (int) (Integer) value >= 0;
            case 23:
                return (int) (Integer) value >= 0;
            case 24:
                return (int) (Integer) value >= 0;
            case 25:
                return !(((String) value).length() < 1);
            case 26: {
                int percent = (Integer) value;
                // Accepts 1 to 100 inclusive: 0 fails, 100 passes, 101 fails.
                return percent > 0 && percent <= 100;
            }
            case 27:
                return (int) (Integer) value >= 0;
            case 28:
                return !(((String) value).length() < 1);
            // Kinds without their own case, such as 5, 7 or 29, land here and are read as String.
            default:
                return !(((String) value).length() < 1);
        }
    }

    /**
     * Every branch, the default included, returns true for a list of one or more elements and
     * false for an empty one; a null list throws on size().
     */
    @Override
    public boolean isValid(List value) {
        switch (this.kind) {
            case 5:
                return !(value.size() < 1);
            case 7:
                return !(value.size() < 1);
            case 11:
                return !(value.size() < 1);
            case 12:
                return !(value.size() < 1);
            case 13:
                return !(value.size() < 1);
            case 16:
                return !(value.size() < 1);
            case 17:
                return !(value.size() < 1);
            default:
                return !(value.size() < 1);
        }
    }

    /**
     * No check ties the kind to a branch, so an unknown kind reaches the default branch of each
     * switch.
     */
    public ConstraintRule(int ordinal) {
        this.kind = ordinal;
    }
    public final int kind;
}
