/*
 * Shared, immutable validation rules selected by an integer kind. test checks single values:
 * non-negative Integers, Doubles in the closed range 0 to 1, or non-empty Strings. isValid checks
 * that a List holds at least one element. Both methods switch on the same kind, but their explicit
 * case sets share no kind, so each kind has its own case in at most one of them and falls to the
 * other method's default. Callers pass a prebuilt RULE_n constant, or build another kind with the
 * public constructor, wherever a ListPredicate or ListValidator is expected.
 */
package app.rules;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import validation.ListPredicate;
import validation.ListValidator;

public final class FieldValidator3 implements ListValidator, ListPredicate {

    /**
     * Fixed at construction; the instances hold no other state. Kinds 6, 10, 18, 22 and 27 have
     * cases in test but no constant here, so they can only come from the constructor.
     */
    public final int kind;
    public static final FieldValidator3 RULE_0 = new FieldValidator3(0);
    public static final FieldValidator3 RULE_1 = new FieldValidator3(1);
    public static final FieldValidator3 RULE_2 = new FieldValidator3(2);
    public static final FieldValidator3 RULE_3 = new FieldValidator3(3);
    public static final FieldValidator3 RULE_4 = new FieldValidator3(4);
    public static final FieldValidator3 RULE_5 = new FieldValidator3(5);
    public static final FieldValidator3 RULE_7 = new FieldValidator3(7);
    public static final FieldValidator3 RULE_8 = new FieldValidator3(8);
    public static final FieldValidator3 RULE_9 = new FieldValidator3(9);
    public static final FieldValidator3 RULE_11 = new FieldValidator3(11);
    public static final FieldValidator3 RULE_12 = new FieldValidator3(12);
    public static final FieldValidator3 RULE_13 = new FieldValidator3(13);
    public static final FieldValidator3 RULE_14 = new FieldValidator3(14);
    public static final FieldValidator3 RULE_15 = new FieldValidator3(15);
    public static final FieldValidator3 RULE_16 = new FieldValidator3(16);
    public static final FieldValidator3 RULE_17 = new FieldValidator3(17);
    public static final FieldValidator3 RULE_19 = new FieldValidator3(19);
    public static final FieldValidator3 RULE_20 = new FieldValidator3(20);
    public static final FieldValidator3 RULE_21 = new FieldValidator3(21);
    public static final FieldValidator3 RULE_23 = new FieldValidator3(23);
    public static final FieldValidator3 RULE_24 = new FieldValidator3(24);
    public static final FieldValidator3 RULE_25 = new FieldValidator3(25);
    public static final FieldValidator3 RULE_26 = new FieldValidator3(26);
    public static final FieldValidator3 RULE_28 = new FieldValidator3(28);
    public static final FieldValidator3 RULE_29 = new FieldValidator3(29);

    /**
     * Any int is accepted. A kind with no matching case goes to that method's default branch: kind
     * 29, for example, gets the non-empty String check in test and the non-empty List check in
     * isValid.
     */
    public FieldValidator3(int kind) {
        this.kind = kind;
    }

    // Each branch reads the companion of the model it belongs to before checking the value.
    @Override
    public final boolean test(Object arg) {
        int kind = this.kind;
        // Starts as accepted. Each branch clears it only when its own check fails, so a branch
        // returns true unless its check rejects the value.
        boolean result = true;
        switch (kind) {
            case 6: {
                // The cast unboxes the argument, so a null or a non-Integer value throws here
                // instead of returning false.
                int intValue = (Integer) arg;
                // Reading the static Companion field makes the JVM initialize CountSpec, if it has
                // not been initialized yet, before the value is checked.
                CountSpec.Companion companion = CountSpec.Companion;
                // Zero counts as valid: -1 is rejected, while 0 and 5 pass.
                if (intValue < 0) {
                    result = false;
                }
                return result;
            }
            case 7: {
                int intValue = (Integer) arg;
                SizeSpec.Companion companion = SizeSpec.Companion;
                if (intValue < 0) {
                    result = false;
                }
                return result;
            }
            case 8: {
                int intValue = (Integer) arg;
                SizeSpec.Companion companion = SizeSpec.Companion;
                if (intValue < 0) {
                    result = false;
                }
                return result;
            }
            case 10: {
                int intValue = (Integer) arg;
                IndexedListSpec.Companion companion = IndexedListSpec.Companion;
                if (intValue < 0) {
                    result = false;
                }
                return result;
            }
            case 12: {
                int intValue = (Integer) arg;
                SharedCompanion companion = SizedListSpec.Companion;
                if (intValue < 0) {
                    result = false;
                }
                return result;
            }
            case 16: {
                String s = (String) arg;
                NamedListSpec.Companion companion = NamedListSpec.Companion;
                // The cast above lets a null String through, so null fails in this Kotlin
                // parameter check, which names the parameter it, rather than inside length().
                Intrinsics.checkNotNullParameter(s, "it");
                // Only the empty string is rejected. No trimming is done, so " " of length 1
                // passes.
                if (s.length() < 1) {
                    result = false;
                }
                return result;
            }
            case 18: {
                int intValue = (Integer) arg;
                OffsetSpec.Companion companion = OffsetSpec.Companion;
                if (intValue < 0) {
                    result = false;
                }
                return result;
            }
            case 19: {
                int intValue = (Integer) arg;
                OffsetSpec.Companion companion = OffsetSpec.Companion;
                if (intValue < 0) {
                    result = false;
                }
                return result;
            }
            case 20: {
                int intValue = (Integer) arg;
                LengthSpec.Companion companion = LengthSpec.Companion;
                if (intValue < 0) {
                    result = false;
                }
                return result;
            }
            case 21: {
                int intValue = (Integer) arg;
                LengthSpec.Companion companion = LengthSpec.Companion;
                if (intValue < 0) {
                    result = false;
                }
                return result;
            }
            case 22: {
                double doubleValue = (Double) arg;
                WeightedCountSpec.Companion companion = WeightedCountSpec.Companion;
                // Both comparisons are false for NaN, so this negated form rejects NaN. -0.0, 0.0,
                // 0.5 and 1.0 pass, and 1.01 fails.
                if (!(doubleValue >= 0.0d) || !(doubleValue <= 1.0d)) {
                    result = false;
                }
                return result;
            }
            case 23: {
                int intValue = (Integer) arg;
                // Uses the same companion as the Double check of kind 22, but this kind validates
                // an Integer. The expected argument type depends on the kind, not on the
                // companion.
                WeightedCountSpec.Companion companion = WeightedCountSpec.Companion;
                if (intValue < 0) {
                    result = false;
                }
                return result;
            }
            case 24: {
                int intValue = (Integer) arg;
                RatioCountSpec.Companion companion = RatioCountSpec.Companion;
                if (intValue < 0) {
                    result = false;
                }
                return result;
            }
            case 25: {
                int intValue = (Integer) arg;
                LimitSpec.Companion companion = LimitSpec.Companion;
                if (intValue < 0) {
                    result = false;
                }
                return result;
            }
            case 27: {
                String s = (String) arg;
                // Reads the nested Entry companion, not the TaggedSpec companion that isValid kind
                // 26 reads.
                TaggedSpec.Entry.Companion companion = TaggedSpec.Entry.Companion;
                Intrinsics.checkNotNullParameter(s, "it");
                if (s.length() < 1) {
                    result = false;
                }
                return result;
            }
            // Reached by kinds 28 and 29 and by any other kind without a case above, such as 0.
            // The argument must then be a String, or the cast throws ClassCastException.
            default: {
                String s = (String) arg;
                TaggedSpec.Entry.Companion companion = TaggedSpec.Entry.Companion;
                Intrinsics.checkNotNullParameter(s, "it");
                if (s.length() < 1) {
                    result = false;
                }
                return result;
            }
        }
    }

    @Override
    public final boolean isValid(List list) {
        // Uses a different case set from test. The branches differ only in which companion they
        // read, and every one returns whether the list has at least one element.
        switch (this.kind) {
            case 0: {
                SharedCompanion companion = ListSpec.Companion;
                // Throws for a null list before size() is called, so null is never treated as
                // empty.
                Intrinsics.checkNotNullParameter(list, "it");
                // An empty list gives false and a list with one or more entries gives true. The
                // elements themselves are not inspected.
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
            case 3: {
                SharedCompanion companion = ListSpec.Companion;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 4: {
                SharedCompanion companion = ListSpec.Companion;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 5: {
                SharedCompanion companion = ListSpec.Companion;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 9: {
                // Kinds 9 and 11 read the IndexedListSpec companion here, while kind 10 of that
                // model is an Integer check in test.
                IndexedListSpec.Companion companion = IndexedListSpec.Companion;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 11: {
                IndexedListSpec.Companion companion = IndexedListSpec.Companion;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 13: {
                SharedCompanion companion = SizedListSpec.Companion;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 14: {
                SharedCompanion companion = SizedListSpec.Companion;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 15: {
                SharedCompanion companion = SizedListSpec.Companion;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 17: {
                GroupSpec.Companion companion = GroupSpec.Companion;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 26: {
                // Reads TaggedSpec's own companion; test kind 27 and test's default read
                // TaggedSpec.Entry instead.
                TaggedSpec.Companion companion = TaggedSpec.Companion;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            default: {
                // Catches kinds 28 and 29 along with every kind not listed, including test's value
                // kinds such as 6 or 16. For those kinds the list argument must still be non-null.
                CollectionSpec.Companion companion = CollectionSpec.Companion;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
        }
    }
}
