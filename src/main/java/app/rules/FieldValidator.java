/*
 * Packs many one-line validation rules into one class, with the rule chosen by the integer kind
 * fixed at construction. test checks one boxed value: an Integer must be zero or more, a Double
 * must lie between 0.0 and 1.0 inclusive, and a String must have at least one character. isValid
 * asks only that a List hold at least one element, and each of its branches does that same check.
 * Both methods switch on the same kind, so a kind with a case in only one switch takes the other
 * switch's default when that other method is called.
 */
package app.rules;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import validation.ListPredicate;
import validation.ListValidator;

/**
 * Instances keep no state besides kind, so the shared constants are the usual entry points. A kind
 * such as 0 answers test with its Integer check and isValid with the default non-empty-list check.
 */
public final class FieldValidator implements ListPredicate, ListValidator {
    /**
     * Each shared instance fixes a kind code that picks a branch in test or isValid. Codes 2, 13,
     * 24 and 26 have branches but no field.
     */
    public static final FieldValidator nonNegativeIntA = new FieldValidator(0);
    public static final FieldValidator unitIntervalDoubleA = new FieldValidator(1);
    /**
     * Kind 3 has a case only in isValid, so test on this instance takes the default branch and
     * checks an Integer for zero or more.
     */
    public static final FieldValidator nonNegativeIntB = new FieldValidator(3);
    public static final FieldValidator nonEmptyStringA = new FieldValidator(4);
    public static final FieldValidator unitIntervalDoubleB = new FieldValidator(5);
    public static final FieldValidator nonEmptyStringB = new FieldValidator(6);
    /**
     * Kinds 7, 8, 9, 12, 14, 16, 17, 18, 21, 22 and 23 likewise have cases only in isValid, so
     * test on any of them casts its argument to Integer through the default.
     */
    public static final FieldValidator nonEmptyListA = new FieldValidator(7);
    public static final FieldValidator nonEmptyListB = new FieldValidator(8);
    public static final FieldValidator nonEmptyListC = new FieldValidator(9);
    public static final FieldValidator nonNegativeIntC = new FieldValidator(10);
    public static final FieldValidator nonNegativeIntD = new FieldValidator(11);
    public static final FieldValidator nonEmptyListD = new FieldValidator(12);
    public static final FieldValidator nonEmptyListE = new FieldValidator(14);
    public static final FieldValidator nonEmptyListF = new FieldValidator(15);
    public static final FieldValidator nonNegativeIntE = new FieldValidator(16);
    public static final FieldValidator nonNegativeIntF = new FieldValidator(17);
    public static final FieldValidator nonNegativeIntG = new FieldValidator(18);
    public static final FieldValidator nonEmptyStringC = new FieldValidator(19);
    public static final FieldValidator nonNegativeIntH = new FieldValidator(20);
    public static final FieldValidator nonEmptyListG = new FieldValidator(21);
    public static final FieldValidator nonEmptyListH = new FieldValidator(22);
    public static final FieldValidator nonEmptyListI = new FieldValidator(23);
    public static final FieldValidator nonNegativeIntI = new FieldValidator(25);
    public static final FieldValidator nonNegativeIntJ = new FieldValidator(27);
    public static final FieldValidator nonNegativeIntK = new FieldValidator(28);
    /**
     * Kinds 28 and 29 appear in neither switch, so both methods run their default branches for
     * them.
     */
    public static final FieldValidator nonNegativeIntL = new FieldValidator(29);
    // selects which check test and isValid perform
    public final int kind;

    public FieldValidator(int kind) {
        this.kind = kind;
    }

    @Override // validation.ListValidator
    public final boolean isValid(List list) {
        // Starts false so that each branch only needs to set true when the list is non-empty. Both
        // arms break, leaving the switch with the flag as set.
        boolean valid = false;
        switch (kind) {
            case 3:
                BufferConfig.ConfigOption configOption = BufferConfig.DEFAULT;
                // A null list fails here inside Intrinsics before size() is called, so null never
                // returns false.
                Intrinsics.checkNotNullParameter(list, "it");
                // size() >= 1 is a non-empty test: [] gives false and [x] gives true. Elements are
                // not looked at, so a list holding one null still counts as valid.
                if (list.size() >= 1) {
                    valid = true;
                    break;
                } else {
                    break;
                }
            case 7:
                Constraint constraint = StreamConfig.DEFAULT;
                Intrinsics.checkNotNullParameter(list, "it");
                // Cases 7 through 23 repeat the size check of kind 3 exactly; only the kind number
                // differs.
                if (list.size() >= 1) {
                    valid = true;
                    break;
                } else {
                    break;
                }
            case 8:
                Constraint constraint2 = StreamConfig.DEFAULT;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    valid = true;
                    break;
                } else {
                    break;
                }
            case 9:
                Constraint constraint3 = StreamConfig.DEFAULT;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    valid = true;
                    break;
                } else {
                    break;
                }
            case 12:
                RetryConfig.Option option = RetryConfig.DEFAULT;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    valid = true;
                    break;
                } else {
                    break;
                }
            case 14:
                RetryConfig.Group.Entry entry = RetryConfig.Group.DEFAULT;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    valid = true;
                    break;
                } else {
                    break;
                }
            case 16:
                Constraint constraint4 = TimeoutConfig.DEFAULT;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    valid = true;
                    break;
                } else {
                    break;
                }
            case 17:
                Constraint constraint5 = TimeoutConfig.DEFAULT;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    valid = true;
                    break;
                } else {
                    break;
                }
            case 18:
                Constraint constraint6 = TimeoutConfig.DEFAULT;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    valid = true;
                    break;
                } else {
                    break;
                }
            case 21:
                ReadConfig.Option option2 = ReadConfig.DEFAULT;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    valid = true;
                    break;
                } else {
                    break;
                }
            case 22:
                ReadConfig.Option option3 = ReadConfig.DEFAULT;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    valid = true;
                    break;
                } else {
                    break;
                }
            case 23:
                ReadConfig.Option option4 = ReadConfig.DEFAULT;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    valid = true;
                    break;
                } else {
                    break;
                }
            // Every kind without a case above lands here, including kinds the shared instances use
            // for test, such as 0, 1 and 4. isValid therefore answers the non-empty check for them
            // too.
            default:
                Constraint constraint7 = WriteConfig.DEFAULT;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    valid = true;
                    break;
                } else {
                    break;
                }
        }
        // Returned as the branch that ran left it. No path leaves it false for a non-empty list.
        return valid;
    }

    @Override // validation.ListPredicate
    public final boolean test(Object obj) {
        // Each branch casts before checking, so a wrong type throws ClassCastException and a null
        // Integer or Double throws NullPointerException on unboxing. A false result therefore
        // means the value had the right type but failed the range or length check.
        switch (this.kind) {
            case 0:
                int intValue = ((Integer) obj).intValue();
                FrameConfig.ConfigOption configOption = FrameConfig.DEFAULT;
                // Zero is accepted: 0 gives true, -1 gives false, and Integer.MAX_VALUE passes.
                return intValue >= 0;
            case 1:
                double doubleValue = ((Double) obj).doubleValue();
                BufferConfig.ConfigOption configOption2 = BufferConfig.DEFAULT;
                // Both bounds are inclusive: 0.0 and 1.0 pass, 1.01 fails. NaN fails both
                // comparisons and yields false, and -0.0 compares equal to 0.0, so it passes.
                return doubleValue >= 0.0d && doubleValue <= 1.0d;
            case 2:
                String str = (String) obj;
                BufferConfig.ConfigOption configOption3 = BufferConfig.DEFAULT;
                Intrinsics.checkNotNullParameter(str, "it");
                // Only the length is tested, so " " passes and "" fails. A null String throws
                // inside Intrinsics rather than giving false.
                return str.length() >= 1;
            case 4:
                String str2 = (String) obj;
                BufferConfig.ConfigOption configOption4 = BufferConfig.DEFAULT;
                Intrinsics.checkNotNullParameter(str2, "it");
                return str2.length() >= 1;
            case 5:
                double doubleValue2 = ((Double) obj).doubleValue();
                Constraint constraint = StreamConfig.DEFAULT;
                // Same closed range as kind 1: 0.5 gives true, -0.1 gives false.
                return doubleValue2 >= 0.0d && doubleValue2 <= 1.0d;
            case 6:
                String str3 = (String) obj;
                Constraint constraint2 = StreamConfig.DEFAULT;
                Intrinsics.checkNotNullParameter(str3, "it");
                return str3.length() >= 1;
            case 10:
                int intValue2 = ((Integer) obj).intValue();
                StreamConfig.ConfigOption.Entry entry = StreamConfig.ConfigOption.DEFAULT;
                // Kinds 10, 11, 20, 25, 26 and 27 repeat the zero-or-more rule of kind 0.
                return intValue2 >= 0;
            case 11:
                int intValue3 = ((Integer) obj).intValue();
                RetryConfig.Option option = RetryConfig.DEFAULT;
                return intValue3 >= 0;
            case 13:
                String str4 = (String) obj;
                RetryConfig.Option option2 = RetryConfig.DEFAULT;
                Intrinsics.checkNotNullParameter(str4, "it");
                return str4.length() >= 1;
            case 15:
                String str5 = (String) obj;
                Constraint constraint3 = TimeoutConfig.DEFAULT;
                Intrinsics.checkNotNullParameter(str5, "it");
                return str5.length() >= 1;
            case 19:
                String str6 = (String) obj;
                Constraint constraint4 = TimeoutConfig.DEFAULT;
                Intrinsics.checkNotNullParameter(str6, "it");
                return str6.length() >= 1;
            case 20:
                int intValue4 = ((Integer) obj).intValue();
                SeekConfig.Option option3 = SeekConfig.DEFAULT;
                return intValue4 >= 0;
            case 24:
                String str7 = (String) obj;
                ReadConfig.Label.Entry entry2 = ReadConfig.Label.DEFAULT;
                Intrinsics.checkNotNullParameter(str7, "it");
                return str7.length() >= 1;
            case 25:
                int intValue5 = ((Integer) obj).intValue();
                ReadConfig.Limit.Entry entry3 = ReadConfig.Limit.DEFAULT;
                return intValue5 >= 0;
            case 26:
                int intValue6 = ((Integer) obj).intValue();
                ReadConfig.Limit.Entry entry4 = ReadConfig.Limit.DEFAULT;
                return intValue6 >= 0;
            case 27:
                int intValue7 = ((Integer) obj).intValue();
                Constraint constraint5 = WriteConfig.DEFAULT;
                return intValue7 >= 0;
            // Reached by kinds 28 and 29 and by every kind whose only case is in isValid, such as
            // 3 or 7. The caller must therefore pass an Integer to test on those instances.
            default:
                int intValue8 = ((Integer) obj).intValue();
                Constraint constraint6 = WriteConfig.DEFAULT;
                return intValue8 >= 0;
        }
    }
}
