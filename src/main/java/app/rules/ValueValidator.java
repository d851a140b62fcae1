/*
 * Groups validation rules behind an integer kind fixed at construction. Depending on the case,
 * test checks a single boxed value: an Integer must be zero or more, a Double must lie in the
 * closed range 0.0 to 1.0, or a String must have at least one character. isValid requires a List
 * with at least one element in each branch. Both methods switch on the same kind, so a kind
 * missing from one switch takes that switch's default, and the default of test expects an Integer.
 */
package app.rules;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import validation.ListPredicate;
import validation.ListValidator;
import yf.DataRef;

public final class ValueValidator implements ListPredicate, ListValidator {
    /**
     * Codes 2, 11 and 16 have cases in test but no shared instance here, so only the public
     * constructor reaches them.
     */
    public static final ValueValidator nonNegativeIntA = new ValueValidator(0);
    /**
     * Kind 1 has a case only in isValid, so test on this instance takes the default branch and
     * checks an Integer for zero or more.
     */
    public static final ValueValidator nonEmptyListA = new ValueValidator(1);
    public static final ValueValidator nonNegativeIntB = new ValueValidator(3);
    public static final ValueValidator nonNegativeIntC = new ValueValidator(4);
    public static final ValueValidator nonNegativeIntD = new ValueValidator(5);
    public static final ValueValidator nonNegativeIntE = new ValueValidator(6);
    public static final ValueValidator nonNegativeIntF = new ValueValidator(7);
    public static final ValueValidator nonNegativeIntG = new ValueValidator(8);
    public static final ValueValidator nonNegativeIntH = new ValueValidator(9);
    public static final ValueValidator nonNegativeIntI = new ValueValidator(10);
    public static final ValueValidator nonNegativeIntJ = new ValueValidator(12);
    public static final ValueValidator nonNegativeIntK = new ValueValidator(13);
    public static final ValueValidator nonNegativeIntL = new ValueValidator(14);
    public static final ValueValidator nonNegativeIntM = new ValueValidator(15);
    public static final ValueValidator nonNegativeIntN = new ValueValidator(17);
    public static final ValueValidator nonNegativeIntO = new ValueValidator(18);
    public static final ValueValidator nonNegativeIntP = new ValueValidator(19);
    public static final ValueValidator nonNegativeIntQ = new ValueValidator(20);
    public static final ValueValidator nonNegativeIntR = new ValueValidator(21);
    /**
     * Kind 22 behaves the same way: a non-empty-list case in isValid and the default Integer check
     * in test.
     */
    public static final ValueValidator nonEmptyListB = new ValueValidator(22);
    /**
     * Kinds 23 and 29 appear in neither switch, so both methods run their default branches.
     */
    public static final ValueValidator nonNegativeIntS = new ValueValidator(23);
    public static final ValueValidator nonNegativeIntT = new ValueValidator(24);
    public static final ValueValidator nonNegativeIntU = new ValueValidator(25);
    public static final ValueValidator nonNegativeIntV = new ValueValidator(26);
    public static final ValueValidator nonNegativeIntW = new ValueValidator(27);
    public static final ValueValidator nonNegativeIntX = new ValueValidator(28);
    public static final ValueValidator nonNegativeIntY = new ValueValidator(29);
    // selects which check test and isValid perform
    public final int kind;

    public ValueValidator(int kind) {
        this.kind = kind;
    }

    @Override // validation.ListValidator
    public final boolean isValid(List list) {
        // Starts false and is set true only when the branch finds a non-empty list.
        boolean valid = false;
        switch (kind) {
            case 1:
                OptionConfig.ConfigEntry configEntry = OptionConfig.DEFAULT;
                // A null list throws inside Intrinsics rather than returning false.
                Intrinsics.checkNotNullParameter(list, "it");
                // A size of one or more passes: [] gives false and [x] gives true. A list of one
                // null element also passes, since elements are not examined.
                if (list.size() >= 1) {
                    valid = true;
                    break;
                } else {
                    break;
                }
            // Cases 3 through 22 repeat the size check of kind 1 unchanged; only the kind number
            // differs.
            case 3:
                OutputConfig.Option option = OutputConfig.DEFAULT;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    valid = true;
                    break;
                } else {
                    break;
                }
            case 5:
                Constraint constraint = SyncConfig.DEFAULT;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    valid = true;
                    break;
                } else {
                    break;
                }
            case 6:
                Constraint constraint2 = SyncConfig.DEFAULT;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    valid = true;
                    break;
                } else {
                    break;
                }
            case 8:
                Constraint constraint3 = SyncConfig.DEFAULT;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    valid = true;
                    break;
                } else {
                    break;
                }
            case 17:
                Constraint constraint4 = PriorityConfig.DEFAULT;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    valid = true;
                    break;
                } else {
                    break;
                }
            case 18:
                Constraint constraint5 = PriorityConfig.DEFAULT;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    valid = true;
                    break;
                } else {
                    break;
                }
            case 22:
                ReportConfig.Option option2 = ReportConfig.DEFAULT;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    valid = true;
                    break;
                } else {
                    break;
                }
            // Reached by every kind whose only case is in test, such as 0, 9 or 16, and by kinds
            // 23 and 29. All of them get the same non-empty check.
            default:
                ConfigOptionList.Option option3 = ConfigOptionList.DEFAULT;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    valid = true;
                    break;
                } else {
                    break;
                }
        }
        // Returned as the branch left it; no step after the switch changes it.
        return valid;
    }

    @Override // validation.ListPredicate
    public final boolean test(Object obj) {
        // Each branch casts first, so a wrong type throws ClassCastException, a null number throws
        // NullPointerException on unboxing, and a null String throws inside Intrinsics. False
        // means the value had the right type but failed the check.
        switch (this.kind) {
            case 0:
                int intValue = ((Integer) obj).intValue();
                DataRef<Integer> dataRef = ClockConfig.DEFAULT;
                // Zero is allowed: 0 gives true, -1 gives false, and Integer.MAX_VALUE gives true.
                return intValue >= 0;
            case 2:
                int intValue2 = ((Integer) obj).intValue();
                OutputConfig.Option option = OutputConfig.DEFAULT;
                // Kinds 2, 4, 7, 10 to 14, 20, 24 to 26 and 28 apply the same zero-or-more rule as
                // kind 0.
                return intValue2 >= 0;
            case 4:
                int intValue3 = ((Integer) obj).intValue();
                OutputConfig.Option option2 = OutputConfig.DEFAULT;
                return intValue3 >= 0;
            case 7:
                int intValue4 = ((Integer) obj).intValue();
                Constraint constraint = SyncConfig.DEFAULT;
                return intValue4 >= 0;
            case 9:
                double doubleValue = ((Double) obj).doubleValue();
                Constraint constraint2 = SyncConfig.DEFAULT;
                // Closed range: 0.0 and 1.0 pass, 1.2 fails, and NaN fails both comparisons and
                // yields false.
                return doubleValue >= 0.0d && doubleValue <= 1.0d;
            case 10:
                int intValue5 = ((Integer) obj).intValue();
                Constraint constraint3 = SyncConfig.DEFAULT;
                return intValue5 >= 0;
            case 11:
                int intValue6 = ((Integer) obj).intValue();
                BitrateConfig.Option option3 = BitrateConfig.DEFAULT;
                return intValue6 >= 0;
            case 12:
                int intValue7 = ((Integer) obj).intValue();
                BitrateConfig.Option option4 = BitrateConfig.DEFAULT;
                return intValue7 >= 0;
            case 13:
                int intValue8 = ((Integer) obj).intValue();
                QualityConfig.Option option5 = QualityConfig.DEFAULT;
                return intValue8 >= 0;
            case 14:
                int intValue9 = ((Integer) obj).intValue();
                LatencyConfig.Option option6 = LatencyConfig.DEFAULT;
                return intValue9 >= 0;
            case 15:
                double doubleValue2 = ((Double) obj).doubleValue();
                LatencyConfig.Option option7 = LatencyConfig.DEFAULT;
                // Same closed range as kind 9: 0.75 gives true, -0.5 gives false.
                return doubleValue2 >= 0.0d && doubleValue2 <= 1.0d;
            case 16:
                String str = (String) obj;
                LatencyConfig.Option option8 = LatencyConfig.DEFAULT;
                Intrinsics.checkNotNullParameter(str, "it");
                // Only emptiness is checked: " " passes and "" fails.
                return str.length() >= 1;
            case 19:
                double doubleValue3 = ((Double) obj).doubleValue();
                Constraint constraint4 = PriorityConfig.DEFAULT;
                // Kinds 9, 15 and 19 are the Double cases and share the same closed range.
                return doubleValue3 >= 0.0d && doubleValue3 <= 1.0d;
            case 20:
                int intValue10 = ((Integer) obj).intValue();
                Constraint constraint5 = PriorityConfig.DEFAULT;
                return intValue10 >= 0;
            case 21:
                String str2 = (String) obj;
                Constraint constraint6 = PriorityConfig.DEFAULT;
                Intrinsics.checkNotNullParameter(str2, "it");
                // Kinds 16, 21 and 27 are the String cases. A null String throws inside Intrinsics
                // rather than giving false.
                return str2.length() >= 1;
            case 24:
                int intValue11 = ((Integer) obj).intValue();
                PoolConfig.Option option9 = PoolConfig.DEFAULT;
                return intValue11 >= 0;
            case 25:
                int intValue12 = ((Integer) obj).intValue();
                QueueConfig.Option option10 = QueueConfig.DEFAULT;
                return intValue12 >= 0;
            case 26:
                int intValue13 = ((Integer) obj).intValue();
                QueueConfig.Option option11 = QueueConfig.DEFAULT;
                return intValue13 >= 0;
            case 27:
                String str3 = (String) obj;
                WindowConfig.Option option12 = WindowConfig.DEFAULT;
                Intrinsics.checkNotNullParameter(str3, "it");
                return str3.length() >= 1;
            case 28:
                int intValue14 = ((Integer) obj).intValue();
                RateConfig.Option option13 = RateConfig.DEFAULT;
                return intValue14 >= 0;
            // Reached by kinds 23 and 29 and by every kind whose only case is in isValid (1, 3, 5,
            // 6, 8, 17, 18, 22). test on those instances therefore expects an Integer.
            default:
                int intValue15 = ((Integer) obj).intValue();
                LimitConfig.Option option14 = LimitConfig.DEFAULT;
                return intValue15 >= 0;
        }
    }
}
