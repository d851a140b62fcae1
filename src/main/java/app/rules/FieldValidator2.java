/*
 * Holds shared validator instances, each fixed to one integer kind, and runs one small check per
 * kind. The kind field is set once in the constructor and drives two independent switches: test
 * checks a single value and isValid checks a list. Value checks take three forms: an Integer at
 * least zero, a Double within zero to one inclusive, or a non-null String of length one or more.
 * Every list check, whatever the kind, requires a non-null list holding at least one element.
 * Instances carry no mutable state, so each constant can be shared by all callers.
 */
package app.rules;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import validation.ListPredicate;
import validation.ListValidator;

public final class FieldValidator2 implements ListValidator, ListPredicate {

    /**
     * Shared instances for the exposed kinds. The numbering skips 8, 11 and 22, yet test still has
     * branches for those kinds, and they are reachable only through the public constructor.
     */
    public static final FieldValidator2 KIND_0 = new FieldValidator2(0);
    public static final FieldValidator2 KIND_1 = new FieldValidator2(1);
    public static final FieldValidator2 KIND_2 = new FieldValidator2(2);
    public static final FieldValidator2 KIND_3 = new FieldValidator2(3);
    public static final FieldValidator2 KIND_4 = new FieldValidator2(4);
    public static final FieldValidator2 KIND_5 = new FieldValidator2(5);
    public static final FieldValidator2 KIND_6 = new FieldValidator2(6);
    public static final FieldValidator2 KIND_7 = new FieldValidator2(7);
    public static final FieldValidator2 KIND_9 = new FieldValidator2(9);
    public static final FieldValidator2 KIND_10 = new FieldValidator2(10);
    public static final FieldValidator2 KIND_12 = new FieldValidator2(12);
    public static final FieldValidator2 KIND_13 = new FieldValidator2(13);
    public static final FieldValidator2 KIND_14 = new FieldValidator2(14);
    public static final FieldValidator2 KIND_15 = new FieldValidator2(15);
    public static final FieldValidator2 KIND_16 = new FieldValidator2(16);
    public static final FieldValidator2 KIND_17 = new FieldValidator2(17);
    public static final FieldValidator2 KIND_18 = new FieldValidator2(18);
    public static final FieldValidator2 KIND_19 = new FieldValidator2(19);
    public static final FieldValidator2 KIND_20 = new FieldValidator2(20);
    public static final FieldValidator2 KIND_21 = new FieldValidator2(21);
    public static final FieldValidator2 KIND_23 = new FieldValidator2(23);
    public static final FieldValidator2 KIND_24 = new FieldValidator2(24);
    public static final FieldValidator2 KIND_25 = new FieldValidator2(25);
    public static final FieldValidator2 KIND_26 = new FieldValidator2(26);
    public static final FieldValidator2 KIND_27 = new FieldValidator2(27);
    public static final FieldValidator2 KIND_28 = new FieldValidator2(28);
    public static final FieldValidator2 KIND_29 = new FieldValidator2(29);

    /** Selects which check this instance performs. */
    public final int kind;

    /**
     * Picks a check by kind and applies it to value. The value must already have the boxed type
     * its branch casts to: a wrong type throws ClassCastException, and a null Integer or Double
     * throws NullPointerException on unboxing instead of returning false.
     */
    @Override
    public final boolean test(Object value) {
        // Kinds not listed below, including 0 and the list kinds such as 5 or 12, fall to the
        // default String check, so KIND_0.test("a") returns true.
        switch (kind) {
            case 1: {
                // The companion read does not affect the result; only the sign of value decides,
                // so 0 passes, and -1 and Integer.MIN_VALUE fail.
                IndexSpec.Companion companion = IndexSpec.Companion;
                return (Integer) value >= 0;
            }
            case 2: {
                IndexSpec.Companion companion = IndexSpec.Companion;
                return (Integer) value >= 0;
            }
            case 3: {
                SpecCompanion companion = LabelSpec.Companion;
                return (Integer) value >= 0;
            }
            case 4: {
                SpecCompanion companion = LabelSpec.Companion;
                String text = (String) value;
                // Strings are checked for null before length, so null fails through Intrinsics
                // rather than a bare dereference; "" fails, " " passes.
                Intrinsics.checkNotNull(text, "it");
                return text.length() >= 1;
            }
            case 7: {
                SpecCompanion companion = LabelSpec.Companion;
                String text = (String) value;
                Intrinsics.checkNotNull(text, "it");
                return text.length() >= 1;
            }
            case 8: {
                NameSpec.Companion companion = NameSpec.Companion;
                String text = (String) value;
                Intrinsics.checkNotNull(text, "it");
                return text.length() >= 1;
            }
            case 11: {
                NameSpec.Companion companion = NameSpec.Companion;
                String text = (String) value;
                Intrinsics.checkNotNull(text, "it");
                return text.length() >= 1;
            }
            case 13: {
                SpecCompanion companion = RatioSpec.Companion;
                return (Integer) value >= 0;
            }
            case 14: {
                SpecCompanion companion = RatioSpec.Companion;
                // Closed range: 0.0 and 1.0 pass and 1.01 fails. NaN fails both comparisons, so it
                // returns false rather than throwing.
                return ((Double) value).doubleValue() >= 0.0 && ((Double) value).doubleValue() <= 1.0;
            }
            case 16: {
                SpecCompanion companion = RatioSpec.Companion;
                return (Integer) value >= 0;
            }
            case 18: {
                OffsetSpec.Companion companion = OffsetSpec.Companion;
                return (Integer) value >= 0;
            }
            case 19: {
                TextSpec.Companion companion = TextSpec.Companion;
                return (Integer) value >= 0;
            }
            case 21: {
                TextSpec.Companion companion = TextSpec.Companion;
                String text = (String) value;
                Intrinsics.checkNotNull(text, "it");
                return text.length() >= 1;
            }
            case 22: {
                TextSpec.Span.Companion companion = TextSpec.Span.Companion;
                return (Integer) value >= 0;
            }
            case 23: {
                TextSpec.Span.Companion companion = TextSpec.Span.Companion;
                return (Integer) value >= 0;
            }
            case 24: {
                SpecCompanion companion = AlphaSpec.Companion;
                // Same closed unit range as kind 14, e.g. 0.5 passes and -0.1 fails.
                return ((Double) value).doubleValue() >= 0.0 && ((Double) value).doubleValue() <= 1.0;
            }
            // Taken by kinds 0, 5, 6, 9, 10, 12, 15, 17, 20 and 25 to 29, and by any other
            // unlisted number. It applies the same non-empty String rule as kind 4.
            default: {
                AlphaSpec.Tag.Companion companion = AlphaSpec.Tag.Companion;
                String text = (String) value;
                Intrinsics.checkNotNull(text, "it");
                return text.length() >= 1;
            }
        }
    }

    /**
     * Checks a list for the given kind. Every branch, default included, first throws on a null
     * list through Intrinsics and otherwise returns true exactly when size is one or more. An
     * empty list therefore fails for every kind.
     */
    @Override
    public final boolean isValid(List list) {
        // Branches differ only in which companion they read. Value kinds such as 1 or 14 land in
        // default and still get the same non-empty list rule.
        switch (kind) {
            case 0: {
                IndexSpec.Companion companion = IndexSpec.Companion;
                Intrinsics.checkNotNull(list, "it");
                return list.size() >= 1;
            }
            case 5: {
                SpecCompanion companion = LabelSpec.Companion;
                Intrinsics.checkNotNull(list, "it");
                return list.size() >= 1;
            }
            case 6: {
                SpecCompanion companion = LabelSpec.Companion;
                Intrinsics.checkNotNull(list, "it");
                return list.size() >= 1;
            }
            case 9: {
                NameSpec.Companion companion = NameSpec.Companion;
                Intrinsics.checkNotNull(list, "it");
                return list.size() >= 1;
            }
            case 10: {
                NameSpec.Companion companion = NameSpec.Companion;
                Intrinsics.checkNotNull(list, "it");
                return list.size() >= 1;
            }
            case 12: {
                SpecCompanion companion = RatioSpec.Companion;
                Intrinsics.checkNotNull(list, "it");
                return list.size() >= 1;
            }
            case 15: {
                SpecCompanion companion = RatioSpec.Companion;
                Intrinsics.checkNotNull(list, "it");
                return list.size() >= 1;
            }
            case 17: {
                // Kind 17 reads a nested companion instead of a top-level one, but the list rule
                // does not change.
                RatioSpec.Part.Companion companion = RatioSpec.Part.Companion;
                Intrinsics.checkNotNull(list, "it");
                return list.size() >= 1;
            }
            case 20: {
                TextSpec.Companion companion = TextSpec.Companion;
                Intrinsics.checkNotNull(list, "it");
                return list.size() >= 1;
            }
            case 25: {
                SpecCompanion companion = AlphaSpec.Companion;
                Intrinsics.checkNotNull(list, "it");
                return list.size() >= 1;
            }
            case 26: {
                SpecCompanion companion = AlphaSpec.Companion;
                Intrinsics.checkNotNull(list, "it");
                return list.size() >= 1;
            }
            case 27: {
                SpecCompanion companion = AlphaSpec.Companion;
                Intrinsics.checkNotNull(list, "it");
                return list.size() >= 1;
            }
            // Covers kinds 28 and 29 among the constants, plus every kind handled only by test.
            default: {
                SpecCompanion companion = AlphaSpec.Companion;
                Intrinsics.checkNotNull(list, "it");
                return list.size() >= 1;
            }
        }
    }

    /**
     * Stores kind with no range check. A number matched by neither switch, such as 99, sends both
     * methods to their default branches.
     */
    public FieldValidator2(int kind) {
        this.kind = kind;
    }
}
