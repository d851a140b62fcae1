/*
 * Holds per-kind validation rules for single values and lists, with the integer kind fixed at
 * construction and shared instances for most kinds. test casts its argument to the type its branch
 * expects. It then checks an int for being non-negative (or, for kind 26, positive), a double for
 * lying in [0, 1] or above zero, or a string for being non-empty. isValid looks only at list size.
 * Each instance carries just its final kind.
 */
package app.rules;

import java.util.List;
import validation.ListPredicate;
import validation.ListValidator;

// Shared value and list checks; the kind chosen at construction selects the rule.
public final class ProbabilityConstraint implements ListValidator, ListPredicate {
    /**
     * Reusable instances for the listed kinds; kinds 5, 16, 25, 26 and 27 have test branches but
     * no constant and are reached only through the constructor.
     */
    public static final ProbabilityConstraint KIND_0 = new ProbabilityConstraint(0);
    public static final ProbabilityConstraint KIND_1 = new ProbabilityConstraint(1);
    public static final ProbabilityConstraint KIND_2 = new ProbabilityConstraint(2);
    public static final ProbabilityConstraint KIND_3 = new ProbabilityConstraint(3);
    public static final ProbabilityConstraint KIND_4 = new ProbabilityConstraint(4);
    public static final ProbabilityConstraint KIND_6 = new ProbabilityConstraint(6);
    public static final ProbabilityConstraint KIND_7 = new ProbabilityConstraint(7);
    public static final ProbabilityConstraint KIND_8 = new ProbabilityConstraint(8);
    public static final ProbabilityConstraint KIND_9 = new ProbabilityConstraint(9);
    public static final ProbabilityConstraint KIND_10 = new ProbabilityConstraint(10);
    public static final ProbabilityConstraint KIND_11 = new ProbabilityConstraint(11);
    public static final ProbabilityConstraint KIND_12 = new ProbabilityConstraint(12);
    public static final ProbabilityConstraint KIND_13 = new ProbabilityConstraint(13);
    public static final ProbabilityConstraint KIND_14 = new ProbabilityConstraint(14);
    public static final ProbabilityConstraint KIND_15 = new ProbabilityConstraint(15);
    public static final ProbabilityConstraint KIND_17 = new ProbabilityConstraint(17);
    public static final ProbabilityConstraint KIND_18 = new ProbabilityConstraint(18);
    public static final ProbabilityConstraint KIND_19 = new ProbabilityConstraint(19);
    public static final ProbabilityConstraint KIND_20 = new ProbabilityConstraint(20);
    public static final ProbabilityConstraint KIND_21 = new ProbabilityConstraint(21);
    public static final ProbabilityConstraint KIND_22 = new ProbabilityConstraint(22);
    public static final ProbabilityConstraint KIND_23 = new ProbabilityConstraint(23);
    public static final ProbabilityConstraint KIND_24 = new ProbabilityConstraint(24);
    public static final ProbabilityConstraint KIND_28 = new ProbabilityConstraint(28);
    /**
     * Chooses the branch in both methods; it is not validated, so unknown values take the default
     * branches.
     */
    public final int kind;

    public ProbabilityConstraint(int kind) {
        this.kind = kind;
    }

    /**
     * Casts require the matching boxed type, Integer for int and Double for double, else
     * ClassCastException. A null argument throws NullPointerException in every branch, from
     * unboxing or from length().
     */
    @Override
    public boolean test(Object obj) {
        switch (kind) {
            case 1 -> {
                // Zero passes here: 0 is true, -1 false.
                return ((int) obj) >= 0;
            }
            case 3 -> {
                double v = (double) obj;
                // Inclusive on both ends: 0.0 and 1.0 pass, 1.5 and NaN fail.
                return v >= 0.0 && v <= 1.0;
            }
            case 4 -> {
                return ((int) obj) >= 0;
            }
            case 5 -> {
                String s = (String) obj;
                return s.length() >= 1;
            }
            case 9 -> {
                double v = (double) obj;
                return v >= 0.0 && v <= 1.0;
            }
            case 11 -> {
                String s = (String) obj;
                return s.length() >= 1;
            }
            case 15 -> {
                return ((int) obj) >= 0;
            }
            case 16 -> {
                double v = (double) obj;
                // Zero excluded: 0.0 fails while 0.25 passes, so this differs from the [0, 1]
                // branches at the lower bound.
                return v > 0.0;
            }
            case 17 -> {
                return ((int) obj) >= 0;
            }
            case 18 -> {
                double v = (double) obj;
                return v > 0.0;
            }
            case 19 -> {
                return ((int) obj) >= 0;
            }
            case 20 -> {
                String s = (String) obj;
                return s.length() >= 1;
            }
            case 21 -> {
                String s = (String) obj;
                return s.length() >= 1;
            }
            case 22 -> {
                double v = (double) obj;
                return v > 0.0;
            }
            case 25 -> {
                double v = (double) obj;
                return v >= 0.0 && v <= 1.0;
            }
            case 26 -> {
                // The only strict int check: 0 returns false and 1 true, whereas the other int
                // branches accept 0.
                return ((int) obj) > 0;
            }
            case 27 -> {
                String s = (String) obj;
                return s.length() >= 1;
            }
            // Handles kinds 0, 2 and every other kind without a case with the non-negative int
            // rule.
            default -> {
                return ((int) obj) >= 0;
            }
        }
    }

    /**
     * Each branch, default included, returns the same size test, so for any kind a list passes
     * exactly when it is non-empty. Element values are not checked, and a null list throws
     * NullPointerException.
     */
    @Override
    public boolean isValid(List list) {
        switch (kind) {
            case 0 -> {
                return list.size() >= 1;
            }
            case 2 -> {
                return list.size() >= 1;
            }
            case 6 -> {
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
            case 12 -> {
                return list.size() >= 1;
            }
            case 13 -> {
                return list.size() >= 1;
            }
            case 14 -> {
                return list.size() >= 1;
            }
            case 23 -> {
                return list.size() >= 1;
            }
            case 24 -> {
                return list.size() >= 1;
            }
            default -> {
                return list.size() >= 1;
            }
        }
    }
}
