/*
 * Shared, immutable rules keyed by an integer kind. test validates single values and isValid
 * validates lists. Value kinds require non-negative Integers, Doubles within 0 to 1, or non-empty
 * Strings; list kinds require at least one element. Each method has its own case set, and any kind
 * missing from it lands in that method's default, which expects a String in test and a List in
 * isValid.
 */
package app.rules;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import validation.ListPredicate;
import validation.ListValidator;

public final class ValueConstraint implements ListValidator, ListPredicate {

    /**
     * Kinds 3, 9, 17, 19, 23 and 26 have cases in test but no constant here, so only the public
     * constructor reaches them.
     */
    public final int kind;
    public static final ValueConstraint RULE_0 = new ValueConstraint(0);
    public static final ValueConstraint RULE_1 = new ValueConstraint(1);
    public static final ValueConstraint RULE_2 = new ValueConstraint(2);
    public static final ValueConstraint RULE_4 = new ValueConstraint(4);
    public static final ValueConstraint RULE_5 = new ValueConstraint(5);
    public static final ValueConstraint RULE_6 = new ValueConstraint(6);
    public static final ValueConstraint RULE_7 = new ValueConstraint(7);
    public static final ValueConstraint RULE_8 = new ValueConstraint(8);
    public static final ValueConstraint RULE_10 = new ValueConstraint(10);
    public static final ValueConstraint RULE_11 = new ValueConstraint(11);
    public static final ValueConstraint RULE_12 = new ValueConstraint(12);
    public static final ValueConstraint RULE_13 = new ValueConstraint(13);
    public static final ValueConstraint RULE_14 = new ValueConstraint(14);
    public static final ValueConstraint RULE_15 = new ValueConstraint(15);
    public static final ValueConstraint RULE_16 = new ValueConstraint(16);
    public static final ValueConstraint RULE_18 = new ValueConstraint(18);
    public static final ValueConstraint RULE_20 = new ValueConstraint(20);
    public static final ValueConstraint RULE_21 = new ValueConstraint(21);
    public static final ValueConstraint RULE_22 = new ValueConstraint(22);
    public static final ValueConstraint RULE_24 = new ValueConstraint(24);
    public static final ValueConstraint RULE_25 = new ValueConstraint(25);
    public static final ValueConstraint RULE_27 = new ValueConstraint(27);
    public static final ValueConstraint RULE_28 = new ValueConstraint(28);
    public static final ValueConstraint RULE_29 = new ValueConstraint(29);

    /**
     * Stores kind as given; nothing limits it to the listed cases. Kind 99, for example, gets the
     * String check in test and the List check in isValid.
     */
    public ValueConstraint(int kind) {
        this.kind = kind;
    }

    // Each branch reads the companion of the model it belongs to before checking the value.
    @Override
    public final boolean test(Object arg) {
        // Returns from inside each branch, so a failing comparison yields false at once.
        switch (this.kind) {
            case 3: {
                // The unboxing cast throws for null or for any non-Integer, so such input never
                // reaches the comparison.
                int intValue = (Integer) arg;
                CountSpec.Companion companion = CountSpec.Companion;
                // Zero is valid: 0 and 7 pass, and -1 fails.
                if (intValue < 0) {
                    return false;
                }
                return true;
            }
            case 4: {
                // Kinds 3 and 4 are identical CountSpec checks.
                int intValue = (Integer) arg;
                CountSpec.Companion companion = CountSpec.Companion;
                if (intValue < 0) {
                    return false;
                }
                return true;
            }
            case 5: {
                int intValue = (Integer) arg;
                // Kinds 5 and 6 both check Integers against SizeSpec in the same way.
                SizeSpec.Companion companion = SizeSpec.Companion;
                if (intValue < 0) {
                    return false;
                }
                return true;
            }
            case 6: {
                int intValue = (Integer) arg;
                SizeSpec.Companion companion = SizeSpec.Companion;
                if (intValue < 0) {
                    return false;
                }
                return true;
            }
            case 8: {
                int intValue = (Integer) arg;
                IndexedListSpec.Companion companion = IndexedListSpec.Companion;
                if (intValue < 0) {
                    return false;
                }
                return true;
            }
            case 9: {
                int intValue = (Integer) arg;
                IndexedListSpec.Companion companion = IndexedListSpec.Companion;
                if (intValue < 0) {
                    return false;
                }
                return true;
            }
            case 10: {
                int intValue = (Integer) arg;
                // Held through SharedCompanion, the same type used for SizedListSpec in isValid
                // kinds 11 to 13.
                SharedCompanion companion = SizedListSpec.Companion;
                if (intValue < 0) {
                    return false;
                }
                return true;
            }
            case 16: {
                int intValue = (Integer) arg;
                OffsetSpec.Companion companion = OffsetSpec.Companion;
                if (intValue < 0) {
                    return false;
                }
                return true;
            }
            case 17: {
                int intValue = (Integer) arg;
                OffsetSpec.Companion companion = OffsetSpec.Companion;
                if (intValue < 0) {
                    return false;
                }
                return true;
            }
            case 18: {
                int intValue = (Integer) arg;
                LengthSpec.Companion companion = LengthSpec.Companion;
                if (intValue < 0) {
                    return false;
                }
                return true;
            }
            case 19: {
                String s = (String) arg;
                // Kind 19 is the only LabelSpec rule here and the only String check among kinds 3
                // to 23.
                LabelSpec.Companion companion = LabelSpec.Companion;
                // Throws for null, which the String cast above lets through, before length() is
                // reached.
                Intrinsics.checkNotNullParameter(s, "it");
                // "a" passes and "" fails; no trimming is applied.
                if (s.length() >= 1) {
                    return true;
                }
                return false;
            }
            case 20: {
                double doubleValue = (Double) arg;
                WeightedCountSpec.Companion companion = WeightedCountSpec.Companion;
                // NaN makes both comparisons false and is rejected. 0.0, 0.3 and 1.0 pass, while
                // -0.5 and 2.0 fail.
                if (!(doubleValue >= 0.0d) || !(doubleValue <= 1.0d)) {
                    return false;
                }
                return true;
            }
            case 21: {
                double doubleValue = (Double) arg;
                // RatioCountSpec backs this Double check and the Integer check of kind 22, so the
                // argument type follows the kind, not the model.
                RatioCountSpec.Companion companion = RatioCountSpec.Companion;
                if (!(doubleValue >= 0.0d) || !(doubleValue <= 1.0d)) {
                    return false;
                }
                return true;
            }
            case 22: {
                int intValue = (Integer) arg;
                RatioCountSpec.Companion companion = RatioCountSpec.Companion;
                if (intValue < 0) {
                    return false;
                }
                return true;
            }
            case 23: {
                int intValue = (Integer) arg;
                // DepthSpec appears only in kind 23.
                DepthSpec.Companion companion = DepthSpec.Companion;
                if (intValue < 0) {
                    return false;
                }
                return true;
            }
            case 25: {
                String s = (String) arg;
                // Kinds 25 and 26 read the nested Entry companion, whereas isValid kind 24 reads
                // TaggedSpec's own companion.
                TaggedSpec.Entry.Companion companion = TaggedSpec.Entry.Companion;
                Intrinsics.checkNotNullParameter(s, "it");
                if (s.length() >= 1) {
                    return true;
                }
                return false;
            }
            case 26: {
                String s = (String) arg;
                TaggedSpec.Entry.Companion companion = TaggedSpec.Entry.Companion;
                Intrinsics.checkNotNullParameter(s, "it");
                if (s.length() >= 1) {
                    return true;
                }
                return false;
            }
            case 28: {
                String s = (String) arg;
                // Kind 28 and the default share the Item companion and the same String check, so
                // kind 28 behaves the same whether or not this case matched.
                CollectionSpec.Item.Companion companion = CollectionSpec.Item.Companion;
                Intrinsics.checkNotNullParameter(s, "it");
                if (s.length() >= 1) {
                    return true;
                }
                return false;
            }
            default: {
                // Reached by kind 29, by list kinds such as 0 or 11, and by any unlisted kind. A
                // List argument makes this cast throw.
                String s = (String) arg;
                CollectionSpec.Item.Companion companion = CollectionSpec.Item.Companion;
                Intrinsics.checkNotNullParameter(s, "it");
                if (s.length() >= 1) {
                    return true;
                }
                return false;
            }
        }
    }

    @Override
    public final boolean isValid(List list) {
        // The branches differ only in the companion they read; every one returns whether the list
        // holds at least one element.
        switch (this.kind) {
            case 0: {
                SharedCompanion companion = ListSpec.Companion;
                // A null list fails here, before size() is called.
                Intrinsics.checkNotNullParameter(list, "it");
                // [] yields false, and any list of one or more elements yields true; the elements
                // are not checked.
                return list.size() >= 1;
            }
            case 1: {
                SharedCompanion companion = ListSpec.Companion;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 2: {
                SharedCompanion companion = ListSpec.Companion;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 7: {
                // IndexedListSpec serves this list check and the Integer checks of test kinds 8
                // and 9.
                IndexedListSpec.Companion companion = IndexedListSpec.Companion;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 11: {
                SharedCompanion companion = SizedListSpec.Companion;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 12: {
                SharedCompanion companion = SizedListSpec.Companion;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 13: {
                SharedCompanion companion = SizedListSpec.Companion;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 14: {
                // NamedListSpec appears only in kind 14 here.
                NamedListSpec.Companion companion = NamedListSpec.Companion;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 15: {
                // Kind 15 is the only SequenceSpec rule.
                SequenceSpec.Companion companion = SequenceSpec.Companion;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 24: {
                TaggedSpec.Companion companion = TaggedSpec.Companion;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            default: {
                // Covers the constants 4, 5, 6, 8, 10, 16, 18, 20 to 22, 25 and 27 to 29, plus any
                // unlisted kind. Those value kinds still need a non-null List when used here.
                CollectionSpec.Companion companion = CollectionSpec.Companion;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
        }
    }
}
