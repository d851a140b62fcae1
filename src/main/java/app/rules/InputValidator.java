/*
 * Supplies shared validator instances, each bound to one integer kind, whose checks are chosen by
 * switching on that kind. test validates a single boxed value and isValid validates a list, and
 * the two switches are independent. A value must be an Integer at least zero, a Double within zero
 * to one inclusive, a Double strictly above zero, or a non-null String of length one or more.
 * Every list branch requires a non-null list with at least one element. The kind is the only
 * state, so instances can be shared.
 */
package app.rules;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import validation.ListPredicate;
import validation.ListValidator;

public final class InputValidator implements ListValidator, ListPredicate {

    /**
     * Shared instances by kind. Kinds 11, 12 and 14 have test branches but no constant, so they
     * are reached only through the constructor.
     */
    public static final InputValidator KIND_0 = new InputValidator(0);
    public static final InputValidator KIND_1 = new InputValidator(1);
    public static final InputValidator KIND_2 = new InputValidator(2);
    public static final InputValidator KIND_3 = new InputValidator(3);
    public static final InputValidator KIND_4 = new InputValidator(4);
    public static final InputValidator KIND_5 = new InputValidator(5);
    public static final InputValidator KIND_6 = new InputValidator(6);
    public static final InputValidator KIND_7 = new InputValidator(7);
    public static final InputValidator KIND_8 = new InputValidator(8);
    public static final InputValidator KIND_9 = new InputValidator(9);
    public static final InputValidator KIND_10 = new InputValidator(10);
    public static final InputValidator KIND_13 = new InputValidator(13);
    public static final InputValidator KIND_15 = new InputValidator(15);
    public static final InputValidator KIND_16 = new InputValidator(16);
    public static final InputValidator KIND_17 = new InputValidator(17);
    public static final InputValidator KIND_18 = new InputValidator(18);
    public static final InputValidator KIND_19 = new InputValidator(19);
    public static final InputValidator KIND_20 = new InputValidator(20);
    public static final InputValidator KIND_21 = new InputValidator(21);
    public static final InputValidator KIND_22 = new InputValidator(22);
    public static final InputValidator KIND_23 = new InputValidator(23);
    public static final InputValidator KIND_24 = new InputValidator(24);
    public static final InputValidator KIND_25 = new InputValidator(25);
    public static final InputValidator KIND_26 = new InputValidator(26);
    public static final InputValidator KIND_27 = new InputValidator(27);
    public static final InputValidator KIND_28 = new InputValidator(28);
    public static final InputValidator KIND_29 = new InputValidator(29);

    /** Selects which check this instance performs. */
    public final int kind;

    /**
     * Applies the value check selected by kind. The casts assume the matching boxed type: a
     * mismatch throws ClassCastException, and a null Integer or Double throws on unboxing.
     */
    @Override
    public final boolean test(Object value) {
        // Any kind not listed here, including all list kinds such as 0 or 13, uses the default
        // String check.
        switch (kind) {
            case 2: {
                MarkSpec.Companion companion = MarkSpec.Companion;
                // Inclusive unit range: 0.0 and 1.0 pass, 1.5 fails, and NaN fails because both
                // comparisons are false.
                return ((Double) value).doubleValue() >= 0.0 && ((Double) value).doubleValue() <= 1.0;
            }
            case 6: {
                SpecCompanion companion = FieldSpec.Companion;
                String text = (String) value;
                // Intrinsics.checkNotNull throws when text is null instead of returning false. Any
                // single character, even " ", is long enough to pass.
                Intrinsics.checkNotNull(text, "it");
                return text.length() >= 1;
            }
            case 7: {
                SpecCompanion companion = FieldSpec.Companion;
                String text = (String) value;
                Intrinsics.checkNotNull(text, "it");
                return text.length() >= 1;
            }
            case 11: {
                StepSpec.Companion companion = StepSpec.Companion;
                // Strictly positive: 0.0 and -0.0 fail, 0.001 and positive infinity pass, and NaN
                // fails.
                return ((Double) value).doubleValue() > 0.0;
            }
            case 12: {
                StepSpec.Companion companion = StepSpec.Companion;
                // Zero passes here, unlike the Double checks of kinds 11 and 15.
                return (Integer) value >= 0;
            }
            case 14: {
                StepSpec.Companion companion = StepSpec.Companion;
                return (Integer) value >= 0;
            }
            case 15: {
                SpecCompanion companion = SizeSpec.Companion;
                // Same strict positivity as kind 11, so a zero size is rejected.
                return ((Double) value).doubleValue() > 0.0;
            }
            case 16: {
                SpecCompanion companion = SizeSpec.Companion;
                String text = (String) value;
                Intrinsics.checkNotNull(text, "it");
                return text.length() >= 1;
            }
            case 21: {
                KeySpec.Companion companion = KeySpec.Companion;
                return (Integer) value >= 0;
            }
            case 25: {
                SpecCompanion companion = WeightSpec.Companion;
                // Same closed range as kind 2, e.g. 0.25 passes and -0.01 fails.
                return ((Double) value).doubleValue() >= 0.0 && ((Double) value).doubleValue() <= 1.0;
            }
            case 26: {
                SpecCompanion companion = WeightSpec.Companion;
                return (Integer) value >= 0;
            }
            case 27: {
                SpecCompanion companion = WeightSpec.Companion;
                return (Integer) value >= 0;
            }
            // Serves kinds 28 and 29 and every unlisted kind, e.g. KIND_0.test("") reaches length
            // 0 and returns false, while KIND_0.test(null) throws.
            default: {
                SpecCompanion companion = WeightSpec.Companion;
                String text = (String) value;
                Intrinsics.checkNotNull(text, "it");
                return text.length() >= 1;
            }
        }
    }

    /**
     * Returns true for a list of one or more elements under every kind. A null list throws through
     * Intrinsics before size is read, and an empty list returns false.
     */
    @Override
    public final boolean isValid(List list) {
        // The branches read different companions but share one rule. Value kinds such as 2 or 25
        // fall through to default and are treated alike.
        switch (kind) {
            case 0: {
                MarkSpec.Companion companion = MarkSpec.Companion;
                Intrinsics.checkNotNull(list, "it");
                return list.size() >= 1;
            }
            case 1: {
                MarkSpec.Companion companion = MarkSpec.Companion;
                Intrinsics.checkNotNull(list, "it");
                return list.size() >= 1;
            }
            case 3: {
                MarkSpec.Companion companion = MarkSpec.Companion;
                Intrinsics.checkNotNull(list, "it");
                return list.size() >= 1;
            }
            case 4: {
                FadeSpec.Companion companion = FadeSpec.Companion;
                Intrinsics.checkNotNull(list, "it");
                return list.size() >= 1;
            }
            case 5: {
                SpecCompanion companion = FieldSpec.Companion;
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
            case 10: {
                SpecCompanion companion = FieldSpec.Companion;
                Intrinsics.checkNotNull(list, "it");
                return list.size() >= 1;
            }
            case 13: {
                StepSpec.Companion companion = StepSpec.Companion;
                Intrinsics.checkNotNull(list, "it");
                return list.size() >= 1;
            }
            case 17: {
                SpecCompanion companion = SizeSpec.Companion;
                Intrinsics.checkNotNull(list, "it");
                return list.size() >= 1;
            }
            case 18: {
                SpecCompanion companion = SizeSpec.Companion;
                Intrinsics.checkNotNull(list, "it");
                return list.size() >= 1;
            }
            case 19: {
                SpecCompanion companion = SizeSpec.Companion;
                Intrinsics.checkNotNull(list, "it");
                return list.size() >= 1;
            }
            case 20: {
                SpecCompanion companion = SizeSpec.Companion;
                Intrinsics.checkNotNull(list, "it");
                return list.size() >= 1;
            }
            case 22: {
                KeySpec.Companion companion = KeySpec.Companion;
                Intrinsics.checkNotNull(list, "it");
                return list.size() >= 1;
            }
            case 23: {
                KeySpec.Companion companion = KeySpec.Companion;
                Intrinsics.checkNotNull(list, "it");
                return list.size() >= 1;
            }
            case 24: {
                KeySpec.Companion companion = KeySpec.Companion;
                Intrinsics.checkNotNull(list, "it");
                return list.size() >= 1;
            }
            // Reached by kinds 28 and 29 and by all test-only kinds. The rule matches the explicit
            // branches.
            default: {
                SpecCompanion companion = WeightSpec.Companion;
                Intrinsics.checkNotNull(list, "it");
                return list.size() >= 1;
            }
        }
    }

    /**
     * Accepts any int. Kinds outside both switches use the default String check in test and the
     * non-empty check in isValid.
     */
    public InputValidator(int kind) {
        this.kind = kind;
    }
}
