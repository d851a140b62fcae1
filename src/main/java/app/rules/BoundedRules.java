/*
 * Provides shared validators whose single int kind decides, inside both methods, which check runs.
 * isValid passes a list only when it holds at least one element, whatever the kind. isValidValue
 * maps kinds to a non-negative int test, a non-empty String test or a closed [0, 1] double test,
 * and any unlisted kind falls to the String test. Apart from kind the instances have no fields, so
 * the static constants carry no state between calls.
 */
package app.rules;

import java.util.List;

public final class BoundedRules implements validation.ValueValidator, validation.ListValidator {

    /**
     * The constructor argument is only a switch key shared by both methods. For example,
     * nonEmptyList4 answers isValid with a size test, but isValidValue on it reaches the default
     * branch and casts to String.
     */
    public static final BoundedRules nonEmptyList4 = new BoundedRules(4);
    public static final BoundedRules nonEmptyList5 = new BoundedRules(5);
    public static final BoundedRules nonEmptyList10 = new BoundedRules(10);
    public static final BoundedRules nonEmptyList15 = new BoundedRules(15);
    public static final BoundedRules nonEmptyList16 = new BoundedRules(16);
    public static final BoundedRules nonEmptyList18 = new BoundedRules(18);
    public static final BoundedRules nonEmptyList19 = new BoundedRules(19);
    public static final BoundedRules nonEmptyList21 = new BoundedRules(21);
    public static final BoundedRules nonEmptyList22 = new BoundedRules(22);
    public static final BoundedRules nonEmptyList23 = new BoundedRules(23);
    public static final BoundedRules nonEmptyList24 = new BoundedRules(24);
    public static final BoundedRules nonEmptyList25 = new BoundedRules(25);
    public static final BoundedRules nonEmptyList26 = new BoundedRules(26);
    public static final BoundedRules nonEmptyList27 = new BoundedRules(27);
    public static final BoundedRules nonEmptyList28 = new BoundedRules(28);
    public static final BoundedRules nonEmptyList29 = new BoundedRules(29);
    /**
     * Kinds 0, 1, 9, 11, 12 and 17 hit the int cases of isValidValue, so Integer 0 passes and
     * Integer -1 fails.
     */
    public static final BoundedRules nonNegativeInt0 = new BoundedRules(0);
    public static final BoundedRules nonNegativeInt1 = new BoundedRules(1);
    public static final BoundedRules nonNegativeInt9 = new BoundedRules(9);
    public static final BoundedRules nonNegativeInt11 = new BoundedRules(11);
    public static final BoundedRules nonNegativeInt12 = new BoundedRules(12);
    public static final BoundedRules nonNegativeInt17 = new BoundedRules(17);
    public static final BoundedRules nonEmptyString3 = new BoundedRules(3);
    public static final BoundedRules nonEmptyString6 = new BoundedRules(6);
    public static final BoundedRules nonEmptyString7 = new BoundedRules(7);
    public static final BoundedRules nonEmptyString8 = new BoundedRules(8);
    public static final BoundedRules nonEmptyString13 = new BoundedRules(13);
    /**
     * Kinds 14 and 20 select the interval test, which needs a Double argument.
     */
    public static final BoundedRules unitIntervalDouble14 = new BoundedRules(14);
    public static final BoundedRules unitIntervalDouble20 = new BoundedRules(20);

    @Override
    public final boolean isValid(List list) {
        // Every case returns the same test, so an empty list gives false and a one-element list
        // gives true. A null list throws NullPointerException at size().
        switch (kind) {
            case 4: {
                return list.size() >= 1;
            }
            case 5: {
                return list.size() >= 1;
            }
            case 10: {
                return list.size() >= 1;
            }
            case 15: {
                return list.size() >= 1;
            }
            case 16: {
                return list.size() >= 1;
            }
            case 18: {
                return list.size() >= 1;
            }
            case 19: {
                return list.size() >= 1;
            }
            case 21: {
                return list.size() >= 1;
            }
            case 22: {
                return list.size() >= 1;
            }
            case 24: {
                return list.size() >= 1;
            }
            case 25: {
                return list.size() >= 1;
            }
            case 26: {
                return list.size() >= 1;
            }
            case 27: {
                return list.size() >= 1;
            }
            case 28: {
                return list.size() >= 1;
            }
            // Kinds 23 and 29 have no case above and are checked here.
            default: {
                return list.size() >= 1;
            }
        }
    }

    @Override
    public final boolean isValidValue(Object valueObj) {
        // The cast in a branch fixes the accepted boxed type: an int case needs an Integer and a
        // double case needs a Double, so Integer 1 on kind 14 throws ClassCastException. A null
        // argument throws NullPointerException, either during unboxing or at length().
        switch (kind) {
            case 0: {

                int value = (int) valueObj;
                return value >= 0;
            }
            case 1: {

                int value = (int) valueObj;
                return value >= 0;
            }
            case 2: {

                String it = (String) valueObj;
                return it.length() >= 1;
            }
            case 3: {

                String it = (String) valueObj;
                return it.length() >= 1;
            }
            case 6: {

                String it = (String) valueObj;
                return it.length() >= 1;
            }
            case 7: {

                String it = (String) valueObj;
                return it.length() >= 1;
            }
            case 8: {

                String it = (String) valueObj;
                return it.length() >= 1;
            }
            case 9: {

                int value = (int) valueObj;
                return value >= 0;
            }
            case 11: {

                int value = (int) valueObj;
                return value >= 0;
            }
            case 12: {

                int value = (int) valueObj;
                return value >= 0;
            }
            case 13: {

                String it = (String) valueObj;
                return it.length() >= 1;
            }
            case 14: {

                double value = (double) valueObj;
                // Both bounds are inclusive, and NaN fails because every comparison with NaN is
                // false: 0.0 and 1.0 pass, while 1.0000001 fails.
                return (value >= 0d) && (value <= 1d);
            }
            case 17: {

                int value = (int) valueObj;
                return value >= 0;
            }
            case 20: {

                double value = (double) valueObj;
                return (value >= 0d) && (value <= 1d);
            }
            // Kinds without a case, including list kinds such as 4 or 29, are treated as Strings
            // here, so a non-String argument throws ClassCastException.
            default: {

                String it = (String) valueObj;
                return it.length() >= 1;
            }
        }
    }

    // Selects which check this instance performs.
    public final int kind;

    /**
     * No range check is made, so any int is accepted and an unknown kind uses each method's
     * default branch.
     */
    public BoundedRules(int kind) {
        this.kind = kind;
    }
}
