/*
 * Defines shared constraint objects, built once in the static initializer, whose integer code
 * selects how test judges one value, while isValid checks only that a list is non-empty. test has
 * four outcomes: non-negative Integer, strictly positive Integer, non-empty String, and a Double
 * between 0 and 1 inclusive. The two Integer rules differ only at 0, so picking the other code
 * changes whether 0 is accepted. Each branch casts the value, so a value of the wrong type throws
 * ClassCastException.
 */
package app.rules;

import java.util.List;
import validation.ListPredicate;
import validation.ListValidator;

public final class ValueConstraint2 implements ListPredicate, ListValidator {
   /**
    * Declared without an initializer and assigned in the static block; the language requires each
    * to be assigned exactly once there.
    */
   public static final ValueConstraint2 VALUE_1;
   public static final ValueConstraint2 VALUE_2;
   public static final ValueConstraint2 VALUE_3;
   public static final ValueConstraint2 VALUE_4;
   public static final ValueConstraint2 VALUE_5;
   public static final ValueConstraint2 VALUE_6;
   public static final ValueConstraint2 VALUE_7;
   public static final ValueConstraint2 VALUE_8;
   public static final ValueConstraint2 VALUE_10;
   public static final ValueConstraint2 VALUE_13;
   public static final ValueConstraint2 VALUE_14;
   public static final ValueConstraint2 VALUE_15;
   public static final ValueConstraint2 VALUE_16;
   public static final ValueConstraint2 VALUE_17;
   public static final ValueConstraint2 VALUE_19;
   public static final ValueConstraint2 VALUE_20;
   public static final ValueConstraint2 VALUE_21;
   public static final ValueConstraint2 VALUE_22;
   public static final ValueConstraint2 VALUE_23;
   public static final ValueConstraint2 VALUE_24;
   public static final ValueConstraint2 VALUE_25;
   public static final ValueConstraint2 VALUE_26;
   public static final ValueConstraint2 VALUE_27;
   public static final ValueConstraint2 VALUE_28;
   public static final ValueConstraint2 VALUE_29;
   /**
    * Set once by the constructor and read only by test.
    */
   public final int code;

   // The code selects which check applies to a single value.
   @Override
   public final boolean test(Object value) {
      boolean result;
      // Eleven codes (0, 1, 3, 7, 8, 17 to 21 and 28) allow zero, codes 6, 9 and 12 need a String,
      // and codes 11 and 13 need a Double. Every other code, such as VALUE_2 or VALUE_29, requires
      // a positive Integer.
      switch(this.code) {
      case 0:
      case 1:
      case 3:
      case 7:
      case 8:
      case 17:
      case 18:
      case 19:
      case 20:
      case 21:
      case 28:
         result = ((Integer)value).intValue() >= 0;
         break;
      case 6:
      case 9:
      case 12:
         result = ((String)value).length() >= 1;
         break;
      case 11:
      case 13:
         double number = ((Double)value).doubleValue();
         // NaN fails this check because every comparison with NaN is false.
         result = number >= 0.0D && number <= 1.0D;
         break;
      default:
         // Strict comparison: VALUE_2.test(0) is false and VALUE_2.test(1) is true, while
         // VALUE_1.test(0) is true.
         result = ((Integer)value).intValue() > 0;
      }

      return result;
   }

   // Every code requires at least one element.
   @Override
   public final boolean isValid(List list) {
      // Independent of the code, so every constant gives the same answer for the same list.
      return list.size() >= 1;
   }

   static {
      // Runs once during class initialisation, so all constants exist before any of these static
      // fields can be read from outside.
      VALUE_1 = new ValueConstraint2(1);
      VALUE_2 = new ValueConstraint2(2);
      VALUE_3 = new ValueConstraint2(3);
      VALUE_4 = new ValueConstraint2(4);
      VALUE_5 = new ValueConstraint2(5);
      VALUE_6 = new ValueConstraint2(6);
      VALUE_7 = new ValueConstraint2(7);
      VALUE_8 = new ValueConstraint2(8);
      VALUE_10 = new ValueConstraint2(10);
      VALUE_13 = new ValueConstraint2(13);
      VALUE_14 = new ValueConstraint2(14);
      VALUE_15 = new ValueConstraint2(15);
      VALUE_16 = new ValueConstraint2(16);
      VALUE_17 = new ValueConstraint2(17);
      VALUE_19 = new ValueConstraint2(19);
      VALUE_20 = new ValueConstraint2(20);
      VALUE_21 = new ValueConstraint2(21);
      VALUE_22 = new ValueConstraint2(22);
      VALUE_23 = new ValueConstraint2(23);
      VALUE_24 = new ValueConstraint2(24);
      VALUE_25 = new ValueConstraint2(25);
      VALUE_26 = new ValueConstraint2(26);
      VALUE_27 = new ValueConstraint2(27);
      VALUE_28 = new ValueConstraint2(28);
      VALUE_29 = new ValueConstraint2(29);
   }

   public ValueConstraint2(int code) {
      this.code = code;
   }
}
