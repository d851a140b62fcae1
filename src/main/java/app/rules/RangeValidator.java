/*
 * Shared, immutable rules keyed by an integer kind. test validates single values and isValid
 * validates lists. Depending on the kind, test accepts non-negative Integers, Doubles in the
 * closed range 0 to 1, or non-empty Strings. isValid accepts any list with at least one element.
 * Unlike the other rule classes here, the default branch of test expects an Integer, so an
 * unlisted kind passed to test needs an Integer argument.
 */
package app.rules;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import validation.ListPredicate;
import validation.ListValidator;
import values.Reference;

public final class RangeValidator implements ListValidator, ListPredicate {

    /**
     * Picks one branch in each method. The explicit case sets of test and isValid are disjoint:
     * kind 0, for example, has a case only in isValid, and kind 1 only in test.
     */
    public final int kind;
    public static final RangeValidator RULE_0 = new RangeValidator(0);
    public static final RangeValidator RULE_1 = new RangeValidator(1);
    public static final RangeValidator RULE_2 = new RangeValidator(2);
    public static final RangeValidator RULE_3 = new RangeValidator(3);
    public static final RangeValidator RULE_4 = new RangeValidator(4);
    public static final RangeValidator RULE_5 = new RangeValidator(5);
    public static final RangeValidator RULE_6 = new RangeValidator(6);
    public static final RangeValidator RULE_8 = new RangeValidator(8);
    public static final RangeValidator RULE_9 = new RangeValidator(9);
    public static final RangeValidator RULE_10 = new RangeValidator(10);
    public static final RangeValidator RULE_11 = new RangeValidator(11);
    public static final RangeValidator RULE_12 = new RangeValidator(12);
    public static final RangeValidator RULE_13 = new RangeValidator(13);
    public static final RangeValidator RULE_14 = new RangeValidator(14);
    public static final RangeValidator RULE_16 = new RangeValidator(16);
    public static final RangeValidator RULE_17 = new RangeValidator(17);
    public static final RangeValidator RULE_18 = new RangeValidator(18);
    public static final RangeValidator RULE_19 = new RangeValidator(19);
    public static final RangeValidator RULE_20 = new RangeValidator(20);
    public static final RangeValidator RULE_21 = new RangeValidator(21);
    public static final RangeValidator RULE_22 = new RangeValidator(22);
    public static final RangeValidator RULE_24 = new RangeValidator(24);
    public static final RangeValidator RULE_26 = new RangeValidator(26);
    public static final RangeValidator RULE_27 = new RangeValidator(27);
    public static final RangeValidator RULE_29 = new RangeValidator(29);

    /**
     * No range check is made, so any int becomes a rule. Kinds 7, 15, 23 and 25 have test cases
     * but no constant here, so they are reachable only this way.
     */
    public RangeValidator(int kind) {
        this.kind = kind;
    }

    // Each branch reads the companion of the model it belongs to before checking the value.
    @Override
    public final boolean test(Object arg) {
        // Each branch returns as soon as its check is decided; unlike FieldValidator3, there is no
        // shared result flag.
        switch (this.kind) {
            case 1: {
                // Unboxing throws for null or for a non-Double. An Integer 1, for example, is not
                // converted and fails the cast.
                double doubleValue = (Double) arg;
                FractionSpec.Companion companion = FractionSpec.Companion;
                // NaN makes both comparisons false and is rejected. 0.0, 0.25 and 1.0 pass, while
                // -0.1 and 1.5 fail.
                if (!(doubleValue >= 0.0d) || !(doubleValue <= 1.0d)) {
                    return false;
                }
                return true;
            }
            case 2: {
                int intValue = (Integer) arg;
                AmountSpec.Companion companion = AmountSpec.Companion;
                if (intValue < 0) {
                    return false;
                }
                return true;
            }
            case 3: {
                int intValue = (Integer) arg;
                // Reads ValueSpec's DEFAULT_VALUE reference instead of a companion. The reference
                // itself plays no part in the check.
                Reference<Integer> defaultValue = ValueSpec.DEFAULT_VALUE;
                // Non-negative means 0 passes and -1 fails.
                if (intValue < 0) {
                    return false;
                }
                return true;
            }
            case 4: {
                String s = (String) arg;
                RecordSpec.Companion companion = RecordSpec.Companion;
                // Null fails here, in the Kotlin parameter check, because the cast above lets null
                // through.
                Intrinsics.checkNotNullParameter(s, "it");
                // Any non-empty string passes, including whitespace such as " ".
                if (s.length() >= 1) {
                    return true;
                }
                return false;
            }
            case 7: {
                int intValue = (Integer) arg;
                // Reads the nested Column companion of RecordSpec, while kinds 4, 5 and 6 use
                // RecordSpec's own companion.
                RecordSpec.Column.Companion companion = RecordSpec.Column.Companion;
                if (intValue < 0) {
                    return false;
                }
                return true;
            }
            case 9: {
                String s = (String) arg;
                // ElementSpec's companion is held through SharedCompanion. Kinds 9 and 12 check
                // Strings and kind 11 checks an Integer against the same model.
                SharedCompanion companion = ElementSpec.Companion;
                Intrinsics.checkNotNullParameter(s, "it");
                if (s.length() >= 1) {
                    return true;
                }
                return false;
            }
            case 11: {
                int intValue = (Integer) arg;
                SharedCompanion companion = ElementSpec.Companion;
                if (intValue < 0) {
                    return false;
                }
                return true;
            }
            case 12: {
                String s = (String) arg;
                SharedCompanion companion = ElementSpec.Companion;
                Intrinsics.checkNotNullParameter(s, "it");
                if (s.length() >= 1) {
                    return true;
                }
                return false;
            }
            case 13: {
                String s = (String) arg;
                NodeSpec.Companion companion = NodeSpec.Companion;
                Intrinsics.checkNotNullParameter(s, "it");
                if (s.length() >= 1) {
                    return true;
                }
                return false;
            }
            case 15: {
                int intValue = (Integer) arg;
                NodeSpec.Companion companion = NodeSpec.Companion;
                if (intValue < 0) {
                    return false;
                }
                return true;
            }
            case 16: {
                String s = (String) arg;
                NodeSpec.Companion companion = NodeSpec.Companion;
                Intrinsics.checkNotNullParameter(s, "it");
                if (s.length() >= 1) {
                    return true;
                }
                return false;
            }
            case 21: {
                String s = (String) arg;
                // Kind 21 is BlockSpec's only check in test; isValid kinds 17 to 20 read the same
                // companion for list checks.
                SharedCompanion companion = BlockSpec.Companion;
                Intrinsics.checkNotNullParameter(s, "it");
                if (s.length() >= 1) {
                    return true;
                }
                return false;
            }
            case 23: {
                double doubleValue = (Double) arg;
                // LayerSpec backs both the Double check of kind 23 and the Integer check of kind
                // 25, so the argument type follows the kind.
                LayerSpec.Companion companion = LayerSpec.Companion;
                if (!(doubleValue >= 0.0d) || !(doubleValue <= 1.0d)) {
                    return false;
                }
                return true;
            }
            case 25: {
                int intValue = (Integer) arg;
                LayerSpec.Companion companion = LayerSpec.Companion;
                if (intValue < 0) {
                    return false;
                }
                return true;
            }
            case 27: {
                int intValue = (Integer) arg;
                // Kind 27 and the default share this Part companion and the same Integer check, so
                // kind 27 gives the same result whether or not this case matched.
                LayerSpec.Part.Companion companion = LayerSpec.Part.Companion;
                if (intValue < 0) {
                    return false;
                }
                return true;
            }
            default: {
                // Catches kind 29, the other constants with no case here such as 0 or 5, and any
                // unlisted kind. A String or List argument throws in this cast.
                int intValue = (Integer) arg;
                LayerSpec.Part.Companion companion = LayerSpec.Part.Companion;
                if (intValue < 0) {
                    return false;
                }
                return true;
            }
        }
    }

    @Override
    public final boolean isValid(List list) {
        // Uses a different case set from test. Every branch returns whether the list has at least
        // one element, and the branches differ only in the companion they read.
        switch (this.kind) {
            case 0: {
                SharedCompanion companion = ArraySpec.Companion;
                // A null list fails here, before size() is reached.
                Intrinsics.checkNotNullParameter(list, "it");
                // [] gives false; [x] and any longer list give true, whatever the elements are.
                return list.size() >= 1;
            }
            case 5: {
                RecordSpec.Companion companion = RecordSpec.Companion;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 6: {
                RecordSpec.Companion companion = RecordSpec.Companion;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 8: {
                SharedCompanion companion = ElementSpec.Companion;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 10: {
                SharedCompanion companion = ElementSpec.Companion;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 14: {
                NodeSpec.Companion companion = NodeSpec.Companion;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 17: {
                SharedCompanion companion = BlockSpec.Companion;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 18: {
                SharedCompanion companion = BlockSpec.Companion;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 19: {
                SharedCompanion companion = BlockSpec.Companion;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 20: {
                SharedCompanion companion = BlockSpec.Companion;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 22: {
                // Reads the nested Section companion of BlockSpec, whereas kinds 17 to 20 read
                // BlockSpec's own companion.
                BlockSpec.Section.Companion companion = BlockSpec.Section.Companion;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 24: {
                LayerSpec.Companion companion = LayerSpec.Companion;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 26: {
                LayerSpec.Companion companion = LayerSpec.Companion;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            default: {
                // Covers kind 29 and every kind not listed, including test's value kinds such as 1
                // or 4. Those kinds need a non-null List here too.
                SharedCompanion companion = BatchSpec.Companion;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
        }
    }
}
