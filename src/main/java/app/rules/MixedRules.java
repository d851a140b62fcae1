/*
 * Bundles list and single-value validators behind one final int kind that both methods switch on.
 * isValid passes a list with at least one element for every kind. isValidValue chooses by kind
 * between a non-negative int test, a non-empty String test and a closed [0, 1] double test, and
 * unlisted kinds take the String test.
 */
package app.rules;

import java.util.List;

public final class MixedRules implements validation.ListValidator, validation.ValueValidator {

    /**
     * Kinds 0 to 3, 5, 9, 10, 12 to 14 and 17 have explicit isValid cases. Kind 18 reaches the
     * default, which applies the same size test.
     */
    public static final MixedRules nonEmptyList0 = new MixedRules(0);
    public static final MixedRules nonEmptyList1 = new MixedRules(1);
    public static final MixedRules nonEmptyList2 = new MixedRules(2);
    public static final MixedRules nonEmptyList3 = new MixedRules(3);
    public static final MixedRules nonEmptyList5 = new MixedRules(5);
    public static final MixedRules nonEmptyList9 = new MixedRules(9);
    public static final MixedRules nonEmptyList10 = new MixedRules(10);
    public static final MixedRules nonEmptyList12 = new MixedRules(12);
    public static final MixedRules nonEmptyList13 = new MixedRules(13);
    public static final MixedRules nonEmptyList14 = new MixedRules(14);
    public static final MixedRules nonEmptyList17 = new MixedRules(17);
    public static final MixedRules nonEmptyList18 = new MixedRules(18);
    /**
     * These kinds reach int cases in isValidValue, so the argument must be an Integer; Integer 0
     * passes and Integer -5 fails.
     */
    public static final MixedRules nonNegativeInt6 = new MixedRules(6);
    public static final MixedRules nonNegativeInt7 = new MixedRules(7);
    public static final MixedRules nonNegativeInt8 = new MixedRules(8);
    public static final MixedRules nonNegativeInt15 = new MixedRules(15);
    public static final MixedRules nonNegativeInt20 = new MixedRules(20);
    public static final MixedRules nonNegativeInt21 = new MixedRules(21);
    public static final MixedRules nonNegativeInt24 = new MixedRules(24);
    public static final MixedRules nonNegativeInt25 = new MixedRules(25);
    public static final MixedRules nonNegativeInt26 = new MixedRules(26);
    /**
     * Kinds 11, 22 and 27 have String cases, and kind 29 uses the String default. An empty string
     * fails and "a" passes.
     */
    public static final MixedRules nonEmptyString11 = new MixedRules(11);
    public static final MixedRules nonEmptyString22 = new MixedRules(22);
    public static final MixedRules nonEmptyString27 = new MixedRules(27);
    public static final MixedRules nonEmptyString29 = new MixedRules(29);
    /**
     * Kind 4 is the only double case in isValidValue, so calling it with an Integer throws
     * ClassCastException.
     */
    public static final MixedRules unitIntervalDouble4 = new MixedRules(4);

    @Override
    public final boolean isValid(List list) {
        // The switch does not change the outcome: every branch checks size() >= 1, so emptiness
        // alone decides. A null list throws NullPointerException.
        switch (kind) {
            case 0: {
                return list.size() >= 1;
            }
            case 1: {
                return list.size() >= 1;
            }
            case 2: {
                return list.size() >= 1;
            }
            case 3: {
                return list.size() >= 1;
            }
            case 5: {
                return list.size() >= 1;
            }
            case 9: {
                return list.size() >= 1;
            }
            case 10: {
                return list.size() >= 1;
            }
            case 12: {
                return list.size() >= 1;
            }
            case 13: {
                return list.size() >= 1;
            }
            case 14: {
                return list.size() >= 1;
            }
            case 17: {
                return list.size() >= 1;
            }
            default: {
                return list.size() >= 1;
            }
        }
    }

    @Override
    public final boolean isValidValue(Object valueObj) {
        // Each branch unboxes or casts valueObj before testing. A null argument therefore throws
        // NullPointerException, and a value of the wrong boxed type throws ClassCastException
        // rather than returning false.
        switch (kind) {
            case 4: {

                double value = (double) valueObj;
                // Both ends count as valid and NaN fails: 0.5 passes, while -0.01 and 1.01 fail.
                return (value >= 0d) && (value <= 1d);
            }
            case 6: {

                int value = (int) valueObj;
                return value >= 0;
            }
            case 7: {

                int value = (int) valueObj;
                return value >= 0;
            }
            case 8: {

                int value = (int) valueObj;
                return value >= 0;
            }
            case 11: {

                String it = (String) valueObj;
                return it.length() >= 1;
            }
            case 15: {

                int value = (int) valueObj;
                return value >= 0;
            }
            case 16: {

                String it = (String) valueObj;
                return it.length() >= 1;
            }
            case 19: {

                int value = (int) valueObj;
                return value >= 0;
            }
            case 20: {

                int value = (int) valueObj;
                return value >= 0;
            }
            case 21: {

                int value = (int) valueObj;
                return value >= 0;
            }
            case 22: {

                String it = (String) valueObj;
                return it.length() >= 1;
            }
            case 23: {

                int value = (int) valueObj;
                return value >= 0;
            }
            case 24: {

                int value = (int) valueObj;
                return value >= 0;
            }
            case 25: {

                int value = (int) valueObj;
                return value >= 0;
            }
            case 26: {

                int value = (int) valueObj;
                return value >= 0;
            }
            case 27: {

                String it = (String) valueObj;
                return it.length() >= 1;
            }
            // Kind 29 reaches this branch, as does every kind without a case, including list kinds
            // such as 0 or 18. Their values are then read as Strings.
            default: {

                String it = (String) valueObj;
                return it.length() >= 1;
            }
        }
    }

    // Selects which check this instance performs.
    public final int kind;

    /**
     * Kind is not bounds-checked, and unknown values run the default branches.
     */
    public MixedRules(int kind) {
        this.kind = kind;
    }
}
