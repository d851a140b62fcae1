/*
 * Holds per-kind validation rules for single values and for lists, with the integer kind fixed at
 * construction and shared instances for most kinds. test casts its argument to the type the kind's
 * branch expects, then checks one of four things: that an int is non-negative, that a double lies
 * in [0, 1], that a double is above zero, or that a string is non-empty. isValid applies one size
 * check whatever the kind. An instance keeps no state beyond its final kind.
 */
package app.rules;

import java.util.List;
import validation.ListPredicate;
import validation.ListValidator;

// Shared value and list checks; the kind chosen at construction selects the rule.
public final class BoundedConstraint implements ListValidator, ListPredicate {
    /**
     * One reusable instance per listed kind; kinds 4 and 23, which test handles, have no constant
     * and need the public constructor.
     */
    public static final BoundedConstraint KIND_0 = new BoundedConstraint(0);
    public static final BoundedConstraint KIND_1 = new BoundedConstraint(1);
    public static final BoundedConstraint KIND_2 = new BoundedConstraint(2);
    public static final BoundedConstraint KIND_3 = new BoundedConstraint(3);
    public static final BoundedConstraint KIND_5 = new BoundedConstraint(5);
    public static final BoundedConstraint KIND_6 = new BoundedConstraint(6);
    public static final BoundedConstraint KIND_7 = new BoundedConstraint(7);
    public static final BoundedConstraint KIND_8 = new BoundedConstraint(8);
    public static final BoundedConstraint KIND_9 = new BoundedConstraint(9);
    public static final BoundedConstraint KIND_10 = new BoundedConstraint(10);
    public static final BoundedConstraint KIND_11 = new BoundedConstraint(11);
    public static final BoundedConstraint KIND_12 = new BoundedConstraint(12);
    public static final BoundedConstraint KIND_13 = new BoundedConstraint(13);
    public static final BoundedConstraint KIND_14 = new BoundedConstraint(14);
    public static final BoundedConstraint KIND_15 = new BoundedConstraint(15);
    public static final BoundedConstraint KIND_16 = new BoundedConstraint(16);
    public static final BoundedConstraint KIND_17 = new BoundedConstraint(17);
    public static final BoundedConstraint KIND_18 = new BoundedConstraint(18);
    public static final BoundedConstraint KIND_19 = new BoundedConstraint(19);
    public static final BoundedConstraint KIND_20 = new BoundedConstraint(20);
    public static final BoundedConstraint KIND_21 = new BoundedConstraint(21);
    public static final BoundedConstraint KIND_22 = new BoundedConstraint(22);
    public static final BoundedConstraint KIND_24 = new BoundedConstraint(24);
    public static final BoundedConstraint KIND_25 = new BoundedConstraint(25);
    public static final BoundedConstraint KIND_26 = new BoundedConstraint(26);
    public static final BoundedConstraint KIND_27 = new BoundedConstraint(27);
    public static final BoundedConstraint KIND_28 = new BoundedConstraint(28);
    public static final BoundedConstraint KIND_29 = new BoundedConstraint(29);
    /**
     * Read by both switches and not range-checked, so an unlisted value simply falls to the
     * default branches.
     */
    public final int kind;

    public BoundedConstraint(int kind) {
        this.kind = kind;
    }

    /**
     * A branch that casts from Object to int needs an Integer, and one that casts to double needs
     * a Double; any other type throws ClassCastException, and null throws NullPointerException on
     * unboxing or on length().
     */
    @Override
    public boolean test(Object obj) {
        switch (kind) {
            case 1 -> {
                // Zero passes: 0 gives true, -1 false.
                return ((int) obj) >= 0;
            }
            case 2 -> {
                String s = (String) obj;
                // Only length counts, so " " passes and "" fails.
                return s.length() >= 1;
            }
            case 3 -> {
                return ((int) obj) >= 0;
            }
            case 4 -> {
                // Both bounds are inclusive: 0.0 and 1.0 pass, 1.01 fails, and NaN fails both
                // comparisons.
                double v = (double) obj;
                return v >= 0.0 && v <= 1.0;
            }
            case 6 -> {
                double v = (double) obj;
                return v >= 0.0 && v <= 1.0;
            }
            case 9 -> {
                String s = (String) obj;
                return s.length() >= 1;
            }
            case 14 -> {
                String s = (String) obj;
                return s.length() >= 1;
            }
            case 17 -> {
                String s = (String) obj;
                return s.length() >= 1;
            }
            case 18 -> {
                double v = (double) obj;
                // Strictly positive: 0.0 returns false, 0.001 returns true.
                return v > 0.0;
            }
            case 21 -> {
                double v = (double) obj;
                return v >= 0.0 && v <= 1.0;
            }
            case 23 -> {
                return ((int) obj) >= 0;
            }
            case 24 -> {
                return ((int) obj) >= 0;
            }
            case 26 -> {
                return ((int) obj) >= 0;
            }
            case 27 -> {
                String s = (String) obj;
                return s.length() >= 1;
            }
            case 28 -> {
                String s = (String) obj;
                return s.length() >= 1;
            }
            // Serves kind 0 and every kind without a case, such as 5 or 10, with the non-negative
            // int rule.
            default -> {
                return ((int) obj) >= 0;
            }
        }
    }

    /**
     * Every branch, default included, returns the same test, so a list passes exactly when it has
     * at least one element, whatever the kind. Elements are not inspected, so a list holding one
     * null passes, and a null list throws NullPointerException.
     */
    @Override
    public boolean isValid(List list) {
        switch (kind) {
            case 0 -> {
                return list.size() >= 1;
            }
            case 5 -> {
                return list.size() >= 1;
            }
            case 7 -> {
                return list.size() >= 1;
            }
            case 8 -> {
                return list.size() >= 1;
            }
            case 10 -> {
                return list.size() >= 1;
            }
            case 11 -> {
                return list.size() >= 1;
            }
            case 12 -> {
                return list.size() >= 1;
            }
            case 13 -> {
                return list.size() >= 1;
            }
            case 15 -> {
                return list.size() >= 1;
            }
            case 16 -> {
                return list.size() >= 1;
            }
            case 19 -> {
                return list.size() >= 1;
            }
            case 20 -> {
                return list.size() >= 1;
            }
            case 22 -> {
                return list.size() >= 1;
            }
            default -> {
                return list.size() >= 1;
            }
        }
    }
}
