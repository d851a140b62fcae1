/*
 * Holds shared check objects keyed by an integer code. test applies one of three per-value rules
 * chosen by the code, and isValid applies a single non-emptiness rule to a whole list. The
 * non-negative Integer check is the fallback for any code not listed in test. A value must be of
 * the type the chosen branch casts to, or test throws.
 */
package app.rules;

import java.util.List;
import validation.ListPredicate;
import validation.ListValidator;

public final class ItemConstraint implements ListValidator, ListPredicate {
   public static final ItemConstraint ITEM_0 = new ItemConstraint(0);
   public static final ItemConstraint ITEM_1 = new ItemConstraint(1);
   public static final ItemConstraint ITEM_2 = new ItemConstraint(2);
   public static final ItemConstraint ITEM_4 = new ItemConstraint(4);
   public static final ItemConstraint ITEM_6 = new ItemConstraint(6);
   public static final ItemConstraint ITEM_8 = new ItemConstraint(8);
   public static final ItemConstraint ITEM_10 = new ItemConstraint(10);
   public static final ItemConstraint ITEM_11 = new ItemConstraint(11);
   public static final ItemConstraint ITEM_12 = new ItemConstraint(12);
   public static final ItemConstraint ITEM_13 = new ItemConstraint(13);
   public static final ItemConstraint ITEM_14 = new ItemConstraint(14);
   public static final ItemConstraint ITEM_15 = new ItemConstraint(15);
   public static final ItemConstraint ITEM_17 = new ItemConstraint(17);
   public static final ItemConstraint ITEM_18 = new ItemConstraint(18);
   public static final ItemConstraint ITEM_19 = new ItemConstraint(19);
   public static final ItemConstraint ITEM_20 = new ItemConstraint(20);
   public static final ItemConstraint ITEM_21 = new ItemConstraint(21);
   public static final ItemConstraint ITEM_22 = new ItemConstraint(22);
   public static final ItemConstraint ITEM_23 = new ItemConstraint(23);
   public static final ItemConstraint ITEM_24 = new ItemConstraint(24);
   public static final ItemConstraint ITEM_26 = new ItemConstraint(26);
   public static final ItemConstraint ITEM_27 = new ItemConstraint(27);
   public static final ItemConstraint ITEM_28 = new ItemConstraint(28);
   /**
    * Assigned once in the constructor and read only by test; isValid ignores it.
    */
   public final int code;

   // The code selects which check applies to a single value.
   @Override
   public final boolean test(Object value) {
      boolean result;
      // Codes 3, 4 and 8 take the unit-range Double check, and codes 7, 9, 20 and 24 take the
      // non-empty String check. All other codes, for example ITEM_0 or ITEM_28, take the
      // non-negative Integer check.
      switch(this.code) {
      case 3:
      case 4:
      case 8:
         double number = ((Double)value).doubleValue();
         // Inclusive bounds: ITEM_4.test(0.0) and ITEM_4.test(1.0) are true, while
         // ITEM_4.test(1.01) is false.
         result = number >= 0.0D && number <= 1.0D;
         break;
      case 7:
      case 9:
      case 20:
      case 24:
         result = ((String)value).length() >= 1;
         break;
      default:
         // Any code not matched above lands here, so an instance built with an unlisted code
         // expects an Integer and accepts zero.
         result = ((Integer)value).intValue() >= 0;
      }

      return result;
   }

   // Every code requires at least one element.
   @Override
   public final boolean isValid(List list) {
      // Returns false for an empty list, and a null list throws NullPointerException.
      return list.size() >= 1;
   }

   public ItemConstraint(int code) {
      this.code = code;
   }
}
