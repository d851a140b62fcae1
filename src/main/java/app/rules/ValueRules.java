/*
 * Groups list and value validators under one final int kind that both methods switch on. isValid
 * passes any list with at least one element, regardless of kind. isValidValue picks a non-negative
 * int test, a non-empty String test or a closed [0, 1] double test. Unlike the String default used
 * in the other rule classes, unlisted kinds here take the int test.
 */
package app.rules;

import java.util.List;

public final class ValueRules implements validation.ListValidator, validation.ValueValidator {

    /**
     * Kinds 0, 5, 6, 12, 13, 15, 16, 17, 19 and 20 each have an isValid case with the same size
     * test, and their isValidValue calls reach the int default.
     */
    public static final ValueRules nonEmptyList0 = new ValueRules(0);
    public static final ValueRules nonEmptyList5 = new ValueRules(5);
    public static final ValueRules nonEmptyList6 = new ValueRules(6);
    public static final ValueRules nonEmptyList12 = new ValueRules(12);
    public static final ValueRules nonEmptyList13 = new ValueRules(13);
    public static final ValueRules nonEmptyList15 = new ValueRules(15);
    public static final ValueRules nonEmptyList16 = new ValueRules(16);
    public static final ValueRules nonEmptyList17 = new ValueRules(17);
    public static final ValueRules nonEmptyList19 = new ValueRules(19);
    public static final ValueRules nonEmptyList20 = new ValueRules(20);
    /**
     * Kinds 2, 3, 18 and 24 reach String cases, so "" fails and "x" passes.
     */
    public static final ValueRules nonEmptyString2 = new ValueRules(2);
    /**
     * Kinds 4, 7, 8, 10, 22 and 23 have int cases, while 28 and 29 reach the int default; either
     * way the result is the same sign test.
     */
    public static final ValueRules nonNegativeInt4 = new ValueRules(4);
    public static final ValueRules nonNegativeInt7 = new ValueRules(7);
    public static final ValueRules nonNegativeInt8 = new ValueRules(8);
    public static final ValueRules nonNegativeInt10 = new ValueRules(10);
    public static final ValueRules nonNegativeInt22 = new ValueRules(22);
    public static final ValueRules nonNegativeInt23 = new ValueRules(23);
    public static final ValueRules nonNegativeInt28 = new ValueRules(28);
    public static final ValueRules nonNegativeInt29 = new ValueRules(29);
    public static final ValueRules nonEmptyString3 = new ValueRules(3);
    public static final ValueRules nonEmptyString18 = new ValueRules(18);
    public static final ValueRules nonEmptyString24 = new ValueRules(24);
    /**
     * Kinds 14 and 26 use the interval test and need a Double argument.
     */
    public static final ValueRules unitIntervalDouble14 = new ValueRules(14);
    public static final ValueRules unitIntervalDouble26 = new ValueRules(26);

    @Override
    public final boolean isValid(List list) {
        // Every branch returns size() >= 1, so an empty list gives false and a null list throws
        // NullPointerException.
        switch (kind) {
            case 0: {
                return list.size() >= 1;
            }
            case 5: {
                return list.size() >= 1;
            }
            case 6: {
                return list.size() >= 1;
            }
            case 12: {
                return list.size() >= 1;
            }
            case 13: {
                return list.size() >= 1;
            }
            case 15: {
                return list.size() >= 1;
            }
            case 16: {
                return list.size() >= 1;
            }
            case 17: {
                return list.size() >= 1;
            }
            case 19: {
                return list.size() >= 1;
            }
            case 20: {
                return list.size() >= 1;
            }
            default: {
                return list.size() >= 1;
            }
        }
    }

    @Override
    public final boolean isValidValue(Object valueObj) {
        // The cast in each branch fixes the accepted type, so a wrong boxed type throws
        // ClassCastException. A null argument throws NullPointerException when unboxed or when
        // length() is called.
        switch (kind) {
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
            case 4: {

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
            case 9: {

                int value = (int) valueObj;
                return value >= 0;
            }
            case 10: {

                int value = (int) valueObj;
                return value >= 0;
            }
            case 11: {

                double value = (double) valueObj;
                // Bounds are inclusive and NaN fails: 1.0 passes and 1.5 fails.
                return (value >= 0d) && (value <= 1d);
            }
            case 14: {

                double value = (double) valueObj;
                return (value >= 0d) && (value <= 1d);
            }
            case 18: {

                String it = (String) valueObj;
                return it.length() >= 1;
            }
            case 21: {

                int value = (int) valueObj;
                return value >= 0;
            }
            case 22: {

                int value = (int) valueObj;
                return value >= 0;
            }
            case 23: {

                int value = (int) valueObj;
                return value >= 0;
            }
            case 24: {

                String it = (String) valueObj;
                return it.length() >= 1;
            }
            case 25: {

                int value = (int) valueObj;
                return value >= 0;
            }
            case 26: {

                double value = (double) valueObj;
                return (value >= 0d) && (value <= 1d);
            }
            case 27: {

                int value = (int) valueObj;
                return value >= 0;
            }
            // Any kind without a case, including list kinds such as 0 or 20, is read as an int, so
            // a String argument throws ClassCastException here.
            default: {

                int value = (int) valueObj;
                return value >= 0;
            }
        }
    }

    // Selects which check this instance performs.
    public final int kind;

    /**
     * Any int is accepted, and kinds without a case fall to the default branches.
     */
    public ValueRules(int kind) {
        this.kind = kind;
    }
}
