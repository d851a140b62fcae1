/*
 * Holds a family of validation rules chosen by the integer kind given at construction. test checks
 * one boxed value. Most Integer kinds need zero or more, Double kinds need the closed range 0.0 to
 * 1.0, and String kinds need at least one character. Kind 19 instead wants a Double strictly above
 * zero, and the default branch wants an Integer strictly above zero. isValid needs a List with at
 * least one element in each branch. Since both methods switch on the same kind, a kind with a case
 * in only one switch falls to the other method's default.
 */
package app.rules;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import validation.ListPredicate;
import validation.ListValidator;
import yf.DataRef;

/**
 * Only kind is stored, and the return value of each branch depends only on kind and the argument.
 */
public final class SettingsValidator implements ListPredicate, ListValidator {
    /**
     * Kinds 1 to 6 have cases only in isValid, so test on these instances runs the default and
     * demands an Integer above zero: 0 gives false, 1 gives true. No shared instance uses kind 0,
     * 10, 11, 21 or 28, though test has cases for them.
     */
    public static final SettingsValidator nonNegativeIntA = new SettingsValidator(1);
    public static final SettingsValidator nonNegativeIntB = new SettingsValidator(2);
    public static final SettingsValidator nonNegativeIntC = new SettingsValidator(3);
    public static final SettingsValidator nonNegativeIntD = new SettingsValidator(4);
    public static final SettingsValidator nonNegativeIntE = new SettingsValidator(5);
    public static final SettingsValidator nonNegativeIntF = new SettingsValidator(6);
    /**
     * Kind 7 is the reverse: test checks an Integer for zero or more, and isValid falls to its
     * default non-empty check.
     */
    public static final SettingsValidator nonNegativeIntG = new SettingsValidator(7);
    public static final SettingsValidator nonNegativeIntH = new SettingsValidator(8);
    public static final SettingsValidator nonNegativeIntI = new SettingsValidator(9);
    /**
     * Kind 12 has a case only in test, where it checks a Double against the closed range 0.0 to
     * 1.0. isValid on it uses the default list check.
     */
    public static final SettingsValidator nonNegativeIntJ = new SettingsValidator(12);
    public static final SettingsValidator nonNegativeIntK = new SettingsValidator(13);
    public static final SettingsValidator nonNegativeIntL = new SettingsValidator(14);
    public static final SettingsValidator nonNegativeIntM = new SettingsValidator(15);
    public static final SettingsValidator nonNegativeIntN = new SettingsValidator(16);
    public static final SettingsValidator nonNegativeIntO = new SettingsValidator(17);
    public static final SettingsValidator nonNegativeIntP = new SettingsValidator(18);
    public static final SettingsValidator nonNegativeIntQ = new SettingsValidator(19);
    public static final SettingsValidator nonNegativeIntR = new SettingsValidator(20);
    public static final SettingsValidator nonNegativeIntS = new SettingsValidator(22);
    public static final SettingsValidator nonNegativeIntT = new SettingsValidator(23);
    public static final SettingsValidator nonNegativeIntU = new SettingsValidator(24);
    public static final SettingsValidator nonNegativeIntV = new SettingsValidator(25);
    /**
     * Kinds 26 and 29 have a case in neither switch, so both methods take their default branches
     * for them.
     */
    public static final SettingsValidator nonNegativeIntW = new SettingsValidator(26);
    public static final SettingsValidator nonNegativeIntX = new SettingsValidator(27);
    public static final SettingsValidator nonNegativeIntY = new SettingsValidator(29);
    // selects which check test and isValid perform
    public final int kind;

    public SettingsValidator(int kind) {
        this.kind = kind;
    }

    @Override // validation.ListValidator
    public final boolean isValid(List list) {
        // Begins false. Each branch sets it true only for a non-empty list and breaks either way.
        boolean valid = false;
        switch (kind) {
            case 1:
                GroupConfig.Option option = GroupConfig.DEFAULT;
                // A null list throws inside Intrinsics instead of yielding false.
                Intrinsics.checkNotNullParameter(list, "it");
                // A size of one or more passes: [] gives false, [a] gives true, and [null] also
                // passes because elements are not checked.
                if (list.size() >= 1) {
                    valid = true;
                    break;
                } else {
                    break;
                }
            case 2:
                Constraint constraint = ErrorConfig.DEFAULT;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    valid = true;
                    break;
                } else {
                    break;
                }
            case 3:
                Constraint constraint2 = ErrorConfig.DEFAULT;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    valid = true;
                    break;
                } else {
                    break;
                }
            case 4:
                Constraint constraint3 = ErrorConfig.DEFAULT;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    valid = true;
                    break;
                } else {
                    break;
                }
            case 5:
                Constraint constraint4 = ErrorConfig.DEFAULT;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    valid = true;
                    break;
                } else {
                    break;
                }
            case 6:
                Constraint constraint5 = ErrorConfig.DEFAULT;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    valid = true;
                    break;
                } else {
                    break;
                }
            case 9:
                DecoderConfig.Option option2 = DecoderConfig.DEFAULT;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    valid = true;
                    break;
                } else {
                    break;
                }
            // Cases 2 through 25 repeat the size check of kind 1 exactly; only the kind label
            // differs.
            case 13:
                Constraint constraint6 = ScaleConfig.DEFAULT;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    valid = true;
                    break;
                } else {
                    break;
                }
            case 14:
                Constraint constraint7 = ScaleConfig.DEFAULT;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    valid = true;
                    break;
                } else {
                    break;
                }
            case 16:
                Constraint constraint8 = ScaleConfig.DEFAULT;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    valid = true;
                    break;
                } else {
                    break;
                }
            case 20:
                SamplerConfig.Option option3 = SamplerConfig.DEFAULT;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    valid = true;
                    break;
                } else {
                    break;
                }
            case 22:
                SamplerConfig.Option option4 = SamplerConfig.DEFAULT;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    valid = true;
                    break;
                } else {
                    break;
                }
            case 25:
                Constraint constraint9 = RenderConfig.DEFAULT;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    valid = true;
                    break;
                } else {
                    break;
                }
            // Every kind without a case above ends here. That includes kinds whose only case is in
            // test, such as 0, 7 and 12, and kinds 26 and 29.
            default:
                Constraint constraint10 = RenderConfig.DEFAULT;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    valid = true;
                    break;
                } else {
                    break;
                }
        }
        return valid;
    }

    @Override // validation.ListPredicate
    public final boolean test(Object obj) {
        // Casts run before any check, so a wrong type throws ClassCastException, a null number
        // throws NullPointerException on unboxing, and a null String throws inside Intrinsics.
        // False is returned only for a value of the right type that fails its check.
        switch (this.kind) {
            case 0:
                int intValue = ((Integer) obj).intValue();
                GroupConfig.Option option = GroupConfig.DEFAULT;
                // Zero is allowed: 0 gives true, -1 gives false.
                return intValue >= 0;
            case 7:
                int intValue2 = ((Integer) obj).intValue();
                Constraint constraint = ErrorConfig.DEFAULT;
                return intValue2 >= 0;
            case 8:
                String str = (String) obj;
                DecoderConfig.Option option2 = DecoderConfig.DEFAULT;
                Intrinsics.checkNotNullParameter(str, "it");
                // Length one or more: " " passes, "" fails.
                return str.length() >= 1;
            case 10:
                int intValue3 = ((Integer) obj).intValue();
                DecoderConfig.Option option3 = DecoderConfig.DEFAULT;
                return intValue3 >= 0;
            case 11:
                String str2 = (String) obj;
                DecoderConfig.Option option4 = DecoderConfig.DEFAULT;
                Intrinsics.checkNotNullParameter(str2, "it");
                return str2.length() >= 1;
            case 12:
                double doubleValue = ((Double) obj).doubleValue();
                DataRef<Double> dataRef = EncoderConfig.DEFAULT;
                // Closed range: 0.0 and 1.0 pass, 1.5 fails. NaN fails both comparisons and yields
                // false.
                return doubleValue >= 0.0d && doubleValue <= 1.0d;
            case 15:
                int intValue4 = ((Integer) obj).intValue();
                Constraint constraint2 = ScaleConfig.DEFAULT;
                return intValue4 >= 0;
            case 17:
                double doubleValue2 = ((Double) obj).doubleValue();
                Constraint constraint3 = ScaleConfig.DEFAULT;
                // Same closed range as kind 12: 0.25 gives true, -0.01 gives false.
                return doubleValue2 >= 0.0d && doubleValue2 <= 1.0d;
            case 18:
                int intValue5 = ((Integer) obj).intValue();
                Constraint constraint4 = ScaleConfig.DEFAULT;
                return intValue5 >= 0;
            case 19:
                double doubleValue3 = ((Double) obj).doubleValue();
                SamplerConfig.Option option5 = SamplerConfig.DEFAULT;
                // Strict lower bound with no upper bound: 0.0 and -0.0 fail, 0.001 and
                // Double.POSITIVE_INFINITY pass, and NaN fails.
                return doubleValue3 > 0.0d;
            case 21:
                double doubleValue4 = ((Double) obj).doubleValue();
                SamplerConfig.Option option6 = SamplerConfig.DEFAULT;
                return doubleValue4 >= 0.0d && doubleValue4 <= 1.0d;
            case 23:
                String str3 = (String) obj;
                Constraint constraint5 = RenderConfig.DEFAULT;
                Intrinsics.checkNotNullParameter(str3, "it");
                return str3.length() >= 1;
            case 24:
                int intValue6 = ((Integer) obj).intValue();
                Constraint constraint6 = RenderConfig.DEFAULT;
                // Kinds 15, 18, 24 and 27 share the zero-or-more Integer rule of kind 0.
                return intValue6 >= 0;
            case 27:
                int intValue7 = ((Integer) obj).intValue();
                Constraint constraint7 = RenderConfig.DEFAULT;
                return intValue7 >= 0;
            case 28:
                String str4 = (String) obj;
                LayoutConfig.Option option7 = LayoutConfig.DEFAULT;
                Intrinsics.checkNotNullParameter(str4, "it");
                return str4.length() >= 1;
            default:
                int intValue8 = ((Integer) obj).intValue();
                LayoutConfig.Option option8 = LayoutConfig.DEFAULT;
                // Strictly above zero, unlike the zero-or-more branches above: 0 gives false, 1
                // gives true. Kinds 1 to 6, 9, 13, 14, 16, 20, 22, 25, 26 and 29 all reach this
                // branch from test, so each expects an Integer there.
                return intValue8 > 0;
        }
    }
}
