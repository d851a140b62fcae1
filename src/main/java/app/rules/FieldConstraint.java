/*
 * Provides shared, unchanging check objects, each holding one integer code that picks how a single
 * value is judged, plus a list rule common to all of them. A caller takes one of the constants, or
 * builds one with the public constructor, then calls test on each value and isValid on the list.
 * The two methods share no state beyond the code. test casts the value to the type its branch
 * expects, so a value of another type throws ClassCastException and a null throws
 * NullPointerException.
 */
package app.rules;

import java.util.List;
import validation.ListPredicate;
import validation.ListValidator;

public final class FieldConstraint implements ListValidator, ListPredicate {
   public static final FieldConstraint FIELD_0 = new FieldConstraint(0);
   public static final FieldConstraint FIELD_1 = new FieldConstraint(1);
   public static final FieldConstraint FIELD_2 = new FieldConstraint(2);
   public static final FieldConstraint FIELD_3 = new FieldConstraint(3);
   public static final FieldConstraint FIELD_4 = new FieldConstraint(4);
   public static final FieldConstraint FIELD_5 = new FieldConstraint(5);
   public static final FieldConstraint FIELD_6 = new FieldConstraint(6);
   public static final FieldConstraint FIELD_7 = new FieldConstraint(7);
   public static final FieldConstraint FIELD_8 = new FieldConstraint(8);
   public static final FieldConstraint FIELD_9 = new FieldConstraint(9);
   public static final FieldConstraint FIELD_10 = new FieldConstraint(10);
   public static final FieldConstraint FIELD_11 = new FieldConstraint(11);
   public static final FieldConstraint FIELD_12 = new FieldConstraint(12);
   public static final FieldConstraint FIELD_13 = new FieldConstraint(13);
   public static final FieldConstraint FIELD_15 = new FieldConstraint(15);
   public static final FieldConstraint FIELD_16 = new FieldConstraint(16);
   public static final FieldConstraint FIELD_17 = new FieldConstraint(17);
   public static final FieldConstraint FIELD_18 = new FieldConstraint(18);
   public static final FieldConstraint FIELD_19 = new FieldConstraint(19);
   public static final FieldConstraint FIELD_20 = new FieldConstraint(20);
   public static final FieldConstraint FIELD_21 = new FieldConstraint(21);
   public static final FieldConstraint FIELD_22 = new FieldConstraint(22);
   public static final FieldConstraint FIELD_23 = new FieldConstraint(23);
   public static final FieldConstraint FIELD_24 = new FieldConstraint(24);
   public static final FieldConstraint FIELD_25 = new FieldConstraint(25);
   public static final FieldConstraint FIELD_26 = new FieldConstraint(26);
   public static final FieldConstraint FIELD_27 = new FieldConstraint(27);
   public static final FieldConstraint FIELD_28 = new FieldConstraint(28);
   public static final FieldConstraint FIELD_29 = new FieldConstraint(29);
   /**
    * Final and set only in the constructor, so each constant's behaviour is fixed once the class
    * is initialised.
    */
   public final int code;

   // The code selects which check applies to a single value.
   @Override
   public final boolean test(Object value) {
      boolean result;
      // Codes 1 and 22 get the unit-range Double check, and eleven listed codes get the
      // non-negative Integer check. Every other code, such as 0 or 29, falls to the default
      // non-empty String check.
      switch(this.code) {
      case 1:
      case 22:
         double number = ((Double)value).doubleValue();
         // Both bounds are inclusive, so 0.0 and 1.0 pass while 1.5 or -0.1 fail; NaN fails both
         // comparisons and is rejected.
         result = number >= 0.0D && number <= 1.0D;
         break;
      case 4:
      case 5:
      case 7:
      case 8:
      case 13:
      case 14:
      case 15:
      case 16:
      case 25:
      case 27:
      case 28:
         // Zero passes: FIELD_4.test(0) is true and FIELD_4.test(-1) is false.
         result = ((Integer)value).intValue() >= 0;
         break;
      default:
         // An empty string fails and any string of one or more characters passes, whitespace
         // included, since the length is taken without trimming.
         result = ((String)value).length() >= 1;
      }

      return result;
   }

   // Every code requires at least one element.
   @Override
   public final boolean isValid(List list) {
      // Only the size is checked and the elements are not passed through test, so a caller wanting
      // both rules must call both methods.
      return list.size() >= 1;
   }

   public FieldConstraint(int code) {
      this.code = code;
   }
}
