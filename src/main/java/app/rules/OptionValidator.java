/*
 * Provides shared validator instances, each keyed by an integer kind that selects one check in
 * each of two independent switches. test checks a single boxed value: an Integer at least zero, a
 * Double in the closed unit range, a Double strictly above zero, a non-null non-empty String, or,
 * by default, an Integer strictly above zero. isValid accepts a non-null list with at least one
 * element for every kind. The kind is the sole state, fixed at construction.
 */
package app.rules;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import props.Key;
import validation.ListPredicate;
import validation.ListValidator;

public final class OptionValidator implements ListValidator, ListPredicate {

    /**
     * Shared instances. Kinds 3, 6, 14, 17, 24, 26 and 27 have test branches but no constant here.
     */
    public static final OptionValidator KIND_0 = new OptionValidator(0);
    public static final OptionValidator KIND_1 = new OptionValidator(1);
    public static final OptionValidator KIND_2 = new OptionValidator(2);
    public static final OptionValidator KIND_4 = new OptionValidator(4);
    public static final OptionValidator KIND_5 = new OptionValidator(5);
    public static final OptionValidator KIND_7 = new OptionValidator(7);
    public static final OptionValidator KIND_8 = new OptionValidator(8);
    public static final OptionValidator KIND_9 = new OptionValidator(9);
    public static final OptionValidator KIND_10 = new OptionValidator(10);
    public static final OptionValidator KIND_11 = new OptionValidator(11);
    public static final OptionValidator KIND_12 = new OptionValidator(12);
    public static final OptionValidator KIND_13 = new OptionValidator(13);
    public static final OptionValidator KIND_15 = new OptionValidator(15);
    public static final OptionValidator KIND_16 = new OptionValidator(16);
    public static final OptionValidator KIND_18 = new OptionValidator(18);
    public static final OptionValidator KIND_19 = new OptionValidator(19);
    public static final OptionValidator KIND_20 = new OptionValidator(20);
    public static final OptionValidator KIND_21 = new OptionValidator(21);
    public static final OptionValidator KIND_22 = new OptionValidator(22);
    public static final OptionValidator KIND_23 = new OptionValidator(23);
    public static final OptionValidator KIND_25 = new OptionValidator(25);
    public static final OptionValidator KIND_28 = new OptionValidator(28);
    public static final OptionValidator KIND_29 = new OptionValidator(29);

    /** Selects which check this instance performs. */
    public final int kind;

    /**
     * Runs the value check for kind. Each branch casts value directly, so a wrong boxed type
     * throws ClassCastException and a null Integer or Double throws on unboxing.
     */
    @Override
    public final boolean test(Object value) {
        // Unlisted kinds, including list kinds such as 0, 7 or 11, reach the default Integer rule,
        // not a String rule.
        switch (kind) {
            case 3: {
                MarkSpec.Companion companion = MarkSpec.Companion;
                return (Integer) value >= 0;
            }
            case 5: {
                MarkSpec.Companion companion = MarkSpec.Companion;
                return (Integer) value >= 0;
            }
            case 6: {
                FadeSpec.Companion companion = FadeSpec.Companion;
                // Closed range, so 0.0 and 1.0 pass, 1.1 fails, and NaN fails.
                return ((Double) value).doubleValue() >= 0.0 && ((Double) value).doubleValue() <= 1.0;
            }
            case 10: {
                SpecCompanion companion = FieldSpec.Companion;
                return (Integer) value >= 0;
            }
            case 12: {
                SpecCompanion companion = FieldSpec.Companion;
                return ((Double) value).doubleValue() >= 0.0 && ((Double) value).doubleValue() <= 1.0;
            }
            case 14: {
                StepSpec.Companion companion = StepSpec.Companion;
                String text = (String) value;
                // Null text throws through Intrinsics. The empty string returns false, and "x"
                // returns true.
                Intrinsics.checkNotNull(text, "it");
                return text.length() >= 1;
            }
            case 16: {
                StepSpec.Companion companion = StepSpec.Companion;
                return ((Double) value).doubleValue() >= 0.0 && ((Double) value).doubleValue() <= 1.0;
            }
            case 17: {
                StepSpec.Companion companion = StepSpec.Companion;
                String text = (String) value;
                Intrinsics.checkNotNull(text, "it");
                return text.length() >= 1;
            }
            case 18: {
                SpecCompanion companion = SizeSpec.Companion;
                // Strictly positive: 0.0 fails and 0.5 passes, and NaN fails.
                return ((Double) value).doubleValue() > 0.0;
            }
            case 19: {
                SpecCompanion companion = SizeSpec.Companion;
                // Non-negative, so 0 passes and -1 fails.
                return (Integer) value >= 0;
            }
            case 21: {
                SpecCompanion companion = SizeSpec.Companion;
                return ((Double) value).doubleValue() >= 0.0 && ((Double) value).doubleValue() <= 1.0;
            }
            case 22: {
                SpecCompanion companion = SizeSpec.Companion;
                return (Integer) value >= 0;
            }
            case 23: {
                KeySpec.Companion companion = KeySpec.Companion;
                String text = (String) value;
                Intrinsics.checkNotNull(text, "it");
                return text.length() >= 1;
            }
            case 24: {
                KeySpec.Companion companion = KeySpec.Companion;
                return (Integer) value >= 0;
            }
            case 25: {
                KeySpec.Companion companion = KeySpec.Companion;
                String text = (String) value;
                Intrinsics.checkNotNull(text, "it");
                return text.length() >= 1;
            }
            case 26: {
                KeySpec.Companion companion = KeySpec.Companion;
                return (Integer) value >= 0;
            }
            case 27: {
                KeySpec.Companion companion = KeySpec.Companion;
                String text = (String) value;
                Intrinsics.checkNotNull(text, "it");
                return text.length() >= 1;
            }
            case 28: {
                SpecCompanion companion = WeightSpec.Companion;
                String text = (String) value;
                Intrinsics.checkNotNull(text, "it");
                return text.length() >= 1;
            }
            default: {
                SpecCompanion companion = WeightSpec.Companion;
                // Strictly greater than zero, unlike the other Integer branches: 0 fails and 1
                // passes. This branch also serves list kinds, so KIND_0.test("x") throws
                // ClassCastException instead of returning false.
                return (Integer) value > 0;
            }
        }
    }

    /**
     * Validates a list for the kind. Each branch throws on a null list through Intrinsics, then
     * returns true only when size is at least one, so an empty list fails for every kind.
     */
    @Override
    public final boolean isValid(List list) {
        switch (kind) {
            case 0: {
                SpecCompanion companion = GroupSpec.Companion;
                Intrinsics.checkNotNull(list, "it");
                return list.size() >= 1;
            }
            case 1: {
                SpecCompanion companion = GroupSpec.Companion;
                Intrinsics.checkNotNull(list, "it");
                return list.size() >= 1;
            }
            case 2: {
                MarkSpec.Companion companion = MarkSpec.Companion;
                Intrinsics.checkNotNull(list, "it");
                return list.size() >= 1;
            }
            case 4: {
                MarkSpec.Companion companion = MarkSpec.Companion;
                Intrinsics.checkNotNull(list, "it");
                return list.size() >= 1;
            }
            case 7: {
                // Reads ScaleSpec.valueKey, a Key of Double, instead of a companion. The result
                // still depends only on the list size.
                Key<Double> key = ScaleSpec.valueKey;
                Intrinsics.checkNotNull(list, "it");
                return list.size() >= 1;
            }
            case 8: {
                SpecCompanion companion = FieldSpec.Companion;
                Intrinsics.checkNotNull(list, "it");
                return list.size() >= 1;
            }
            case 9: {
                SpecCompanion companion = FieldSpec.Companion;
                Intrinsics.checkNotNull(list, "it");
                return list.size() >= 1;
            }
            case 11: {
                SpecCompanion companion = FieldSpec.Companion;
                Intrinsics.checkNotNull(list, "it");
                return list.size() >= 1;
            }
            case 13: {
                SpecCompanion companion = FieldSpec.Companion;
                Intrinsics.checkNotNull(list, "it");
                return list.size() >= 1;
            }
            case 15: {
                StepSpec.Companion companion = StepSpec.Companion;
                Intrinsics.checkNotNull(list, "it");
                return list.size() >= 1;
            }
            // Covers all kinds without their own branch, such as 16, 20 or 29, with the same
            // non-empty list rule.
            default: {
                SpecCompanion companion = SizeSpec.Companion;
                Intrinsics.checkNotNull(list, "it");
                return list.size() >= 1;
            }
        }
    }

    /**
     * Stores kind unchecked. A number outside both switches uses the strictly positive Integer
     * rule in test and the non-empty rule in isValid.
     */
    public OptionValidator(int kind) {
        this.kind = kind;
    }
}
