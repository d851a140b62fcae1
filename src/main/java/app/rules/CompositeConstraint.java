/*
 * Holds per-kind validation rules for single values and lists, keyed by an integer kind fixed at
 * construction, with shared instances for most kinds. test casts its argument to the branch's
 * expected type and accepts a non-negative int, a double in [0, 1], or a non-empty string. No
 * branch here rejects 0 or 0.0. isValid checks only that a list is non-empty. The kind is the only
 * state, and it never changes.
 */
package app.rules;

import java.util.List;
import validation.ListPredicate;
import validation.ListValidator;

// Shared value and list checks; the kind chosen at construction selects the rule.
public final class CompositeConstraint implements ListPredicate, ListValidator {
    /**
     * Reusable instances per listed kind; kinds 3, 4, 10, 21, 23 and 25 have test branches but no
     * constant, so they are reached only by constructing them.
     */
    public static final CompositeConstraint KIND_0 = new CompositeConstraint(0);
    public static final CompositeConstraint KIND_1 = new CompositeConstraint(1);
    public static final CompositeConstraint KIND_2 = new CompositeConstraint(2);
    public static final CompositeConstraint KIND_5 = new CompositeConstraint(5);
    public static final CompositeConstraint KIND_6 = new CompositeConstraint(6);
    public static final CompositeConstraint KIND_7 = new CompositeConstraint(7);
    public static final CompositeConstraint KIND_8 = new CompositeConstraint(8);
    public static final CompositeConstraint KIND_9 = new CompositeConstraint(9);
    public static final CompositeConstraint KIND_11 = new CompositeConstraint(11);
    public static final CompositeConstraint KIND_12 = new CompositeConstraint(12);
    public static final CompositeConstraint KIND_13 = new CompositeConstraint(13);
    public static final CompositeConstraint KIND_14 = new CompositeConstraint(14);
    public static final CompositeConstraint KIND_15 = new CompositeConstraint(15);
    public static final CompositeConstraint KIND_16 = new CompositeConstraint(16);
    public static final CompositeConstraint KIND_17 = new CompositeConstraint(17);
    public static final CompositeConstraint KIND_18 = new CompositeConstraint(18);
    public static final CompositeConstraint KIND_19 = new CompositeConstraint(19);
    public static final CompositeConstraint KIND_20 = new CompositeConstraint(20);
    public static final CompositeConstraint KIND_22 = new CompositeConstraint(22);
    public static final CompositeConstraint KIND_24 = new CompositeConstraint(24);
    public static final CompositeConstraint KIND_26 = new CompositeConstraint(26);
    public static final CompositeConstraint KIND_27 = new CompositeConstraint(27);
    public static final CompositeConstraint KIND_28 = new CompositeConstraint(28);
    public static final CompositeConstraint KIND_29 = new CompositeConstraint(29);
    /**
     * Selects the branch in both methods; any int is accepted, and one without a case takes the
     * default.
     */
    public final int kind;

    public CompositeConstraint(int kind) {
        this.kind = kind;
    }

    /**
     * The argument's runtime type must match the branch: Integer for int casts, Double for double
     * casts, String for string casts. A mismatch throws ClassCastException, and null throws
     * NullPointerException in every branch, from unboxing or from length().
     */
    @Override
    public boolean test(Object obj) {
        switch (kind) {
            case 0 -> {
                // Zero is accepted: 0 gives true, -5 gives false.
                return ((int) obj) >= 0;
            }
            case 3 -> {
                return ((int) obj) >= 0;
            }
            case 4 -> {
                return ((int) obj) >= 0;
            }
            case 5 -> {
                return ((int) obj) >= 0;
            }
            case 6 -> {
                String s = (String) obj;
                // A non-empty check only; "a" passes, "" fails.
                return s.length() >= 1;
            }
            case 7 -> {
                double v = (double) obj;
                // Inclusive range: 0.0, 0.5 and 1.0 pass; -0.1 and NaN fail.
                return v >= 0.0 && v <= 1.0;
            }
            case 10 -> {
                double v = (double) obj;
                return v >= 0.0 && v <= 1.0;
            }
            case 12 -> {
                double v = (double) obj;
                return v >= 0.0 && v <= 1.0;
            }
            case 13 -> {
                String s = (String) obj;
                return s.length() >= 1;
            }
            case 14 -> {
                double v = (double) obj;
                return v >= 0.0 && v <= 1.0;
            }
            case 15 -> {
                return ((int) obj) >= 0;
            }
            case 18 -> {
                return ((int) obj) >= 0;
            }
            case 19 -> {
                String s = (String) obj;
                return s.length() >= 1;
            }
            case 20 -> {
                return ((int) obj) >= 0;
            }
            case 21 -> {
                return ((int) obj) >= 0;
            }
            case 22 -> {
                double v = (double) obj;
                return v >= 0.0 && v <= 1.0;
            }
            case 23 -> {
                String s = (String) obj;
                return s.length() >= 1;
            }
            case 24 -> {
                String s = (String) obj;
                return s.length() >= 1;
            }
            case 25 -> {
                return ((int) obj) >= 0;
            }
            case 26 -> {
                return ((int) obj) >= 0;
            }
            // Covers kinds 1, 2, 8 and every other kind without a case with the non-negative int
            // rule, so calling test on a list-oriented constant still needs an Integer.
            default -> {
                return ((int) obj) >= 0;
            }
        }
    }

    /**
     * All branches, default included, return the same size test, so the kind never changes the
     * result. An empty list fails, and any list with one or more elements, even nulls, passes; a
     * null list throws NullPointerException.
     */
    @Override
    public boolean isValid(List list) {
        switch (kind) {
            case 1 -> {
                return list.size() >= 1;
            }
            case 2 -> {
                return list.size() >= 1;
            }
            case 8 -> {
                return list.size() >= 1;
            }
            case 9 -> {
                return list.size() >= 1;
            }
            case 11 -> {
                return list.size() >= 1;
            }
            case 16 -> {
                return list.size() >= 1;
            }
            case 17 -> {
                return list.size() >= 1;
            }
            case 28 -> {
                return list.size() >= 1;
            }
            default -> {
                return list.size() >= 1;
            }
        }
    }
}
