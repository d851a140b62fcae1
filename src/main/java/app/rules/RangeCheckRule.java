/*
 * Validates single values and lists by a check picked from a final integer kind. test casts to
 * Double, Integer or String and checks one of three things: a double against the closed range 0 to
 * 1 or against being strictly positive, an integer against being non-negative or positive, or a
 * string against being non-empty. isValid checks for a minimum list size of one, or of two for
 * kinds 9 and 20. A kind without a case in a method runs that method's default branch, which for
 * test is the unit-range Double check.
 */
package app.rules;

import java.util.List;
import validation.ListPredicate;
import validation.ListValidator;

public final class RangeCheckRule implements ListPredicate, ListValidator {

	/**
	 * Shared instances by kind. For example, nine and twenty carry the two-element list rule,
	 * while one and five to eight have only list cases and would reach test's default Double
	 * branch.
	 */
	public static final RangeCheckRule zero = new RangeCheckRule(0);
	public static final RangeCheckRule one = new RangeCheckRule(1);
	public static final RangeCheckRule two = new RangeCheckRule(2);
	public static final RangeCheckRule three = new RangeCheckRule(3);
	public static final RangeCheckRule four = new RangeCheckRule(4);
	public static final RangeCheckRule five = new RangeCheckRule(5);
	public static final RangeCheckRule six = new RangeCheckRule(6);
	public static final RangeCheckRule seven = new RangeCheckRule(7);
	public static final RangeCheckRule eight = new RangeCheckRule(8);
	public static final RangeCheckRule nine = new RangeCheckRule(9);
	public static final RangeCheckRule eleven = new RangeCheckRule(11);
	public static final RangeCheckRule twelve = new RangeCheckRule(12);
	public static final RangeCheckRule thirteen = new RangeCheckRule(13);
	public static final RangeCheckRule fourteen = new RangeCheckRule(14);
	public static final RangeCheckRule fifteen = new RangeCheckRule(15);
	public static final RangeCheckRule sixteen = new RangeCheckRule(16);
	public static final RangeCheckRule seventeen = new RangeCheckRule(17);
	public static final RangeCheckRule eighteen = new RangeCheckRule(18);
	public static final RangeCheckRule twenty = new RangeCheckRule(20);
	public static final RangeCheckRule twentyOne = new RangeCheckRule(21);
	public static final RangeCheckRule twentyThree = new RangeCheckRule(23);
	public static final RangeCheckRule twentyFour = new RangeCheckRule(24);
	public static final RangeCheckRule twentyFive = new RangeCheckRule(25);
	public static final RangeCheckRule twentySeven = new RangeCheckRule(27);
	public static final RangeCheckRule twentyEight = new RangeCheckRule(28);
	public static final RangeCheckRule twentyNine = new RangeCheckRule(29);

	/** Selects which check this instance performs. */
	public final int kind;

	/**
	 * Returns whether the value meets this kind's check. A null value throws NullPointerException,
	 * and a value of another type throws ClassCastException at the cast.
	 */
	@Override
	public final boolean test(final Object value) {
		switch (this.kind) {
			case 0: {
				final var it = (Double) value;
				final var score = app.rules.QualityConfig.score;
				// Bounds are inclusive: 0.0, 0.5 and 1.0 pass, -0.01 and 1.01 fail, and NaN fails
				// because comparisons with it are false.
				return it >= 0.0 && it <= 1.0;
			}
			case 2: {
				final var it = (Integer) value;
				final var score = QualityConfig.score;
				return it >= 0;
			}
			case 3: {
				final var it = (String) value;
				final var scale = app.rules.Scales.scale;
				return it.length() >= 1;
			}
			case 4: {
				final var it = (Integer) value;
				final var scale = Scales.scale;
				// Strictly positive, so 0 fails here, while kinds 2, 13, 18, 22, 24 and 25 accept
				// it.
				return it > 0;
			}
			case 10: {
				final var it = (Double) value;
				// Strict lower bound with no upper limit: 0.0 fails, while 1e-9 and 1000.0 pass.
				return it > 0.0;
			}
			case 13: {
				final var it = (Integer) value;
				final var threshold = Thresholds.threshold;
				return it >= 0;
			}
			case 14: {
				final var it = (String) value;
				final var threshold = app.rules.Thresholds.threshold;
				return it.length() >= 1;
			}
			case 18: {
				final var it = (Integer) value;
				final var cap = app.rules.Caps.cap;
				return it >= 0;
			}
			case 19: {
				final var it = (Double) value;
				final var range = app.rules.Ranges.range;
				return it > 0.0;
			}
			case 21: {
				final var it = (Double) value;
				final var percent = app.rules.Percents.percent;
				return it >= 0.0 && it <= 1.0;
			}
			case 22: {
				final var it = (Integer) value;
				final var percent = Percents.percent;
				return it >= 0;
			}
			case 23: {
				final var it = (Double) value;
				final var reference = app.rules.Quotas.reference;
				return it >= 0.0 && it <= 1.0;
			}
			case 24: {
				final var it = (Integer) value;
				final var reference = app.rules.Quotas.reference;
				return it >= 0;
			}
			case 25: {
				final var it = (Integer) value;
				final var ceiling = Ceilings.ceiling;
				return it >= 0;
			}
			// Used by 26, 29 and every list-only kind. For instance, twentyNine.test(1.0) is true,
			// and twentyNine.test(1) throws ClassCastException because an Integer is not a Double.
			default: {
				final var it = (Double) value;
				final var ceiling = Ceilings.ceiling;
				return it >= 0.0 && it <= 1.0;
			}
		}
	}

	/**
	 * Returns whether the list is large enough for this kind; elements are not examined, and a
	 * null list throws NullPointerException.
	 */
	@Override
	public final boolean isValid(final List value) {
		switch (this.kind) {
			case 1: {
				final var it = (List) value;
				final var score = app.rules.QualityConfig.score;
				return it.size() >= 1;
			}
			case 5: {
				final var it = (List) value;
				final var scale = Scales.scale;
				return it.size() >= 1;
			}
			case 6: {
				final var it = (List) value;
				final var scale = app.rules.Scales.scale;
				return it.size() >= 1;
			}
			case 7: {
				final var it = (List) value;
				final var scale = Scales.scale;
				return it.size() >= 1;
			}
			case 8: {
				final var it = (List) value;
				final var scale = app.rules.Scales.scale;
				return it.size() >= 1;
			}
			case 9: {
				final var it = (List) value;
				final var pair = Pairs.pair;
				// Needs two elements: List.of(1) fails and List.of(1, 2) passes. Kind 20 applies
				// the same rule.
				return it.size() >= 2;
			}
			case 11: {
				final var it = (List) value;
				final var threshold = Thresholds.threshold;
				return it.size() >= 1;
			}
			case 12: {
				final var it = (List) value;
				final var threshold = app.rules.Thresholds.threshold;
				return it.size() >= 1;
			}
			case 15: {
				final var it = (List) value;
				final var cap = Caps.cap;
				return it.size() >= 1;
			}
			case 16: {
				final var it = (List) value;
				final var cap = app.rules.Caps.cap;
				return it.size() >= 1;
			}
			case 17: {
				final var it = (List) value;
				final var cap = Caps.cap;
				return it.size() >= 1;
			}
			case 20: {
				final var it = (List) value;
				final var group = Groups.group;
				return it.size() >= 2;
			}
			case 27: {
				final var it = (List) value;
				final var ceiling = app.rules.Ceilings.ceiling;
				return it.size() >= 1;
			}
			case 28: {
				final var it = (List) value;
				final var floor = app.rules.Floors.floor;
				return it.size() >= 1;
			}
			// Kinds with no list case, including 0 and 29, need only one element, so an empty list
			// is the only list rejected.
			default: {
				final var it = (List) value;
				final var floor = Floors.floor;
				return it.size() >= 1;
			}
		}
	}

	/**
	 * Any int is stored as is; a kind outside the listed cases uses both default branches.
	 */
	public RangeCheckRule(final int kind) {
		this.kind = kind;
	}

}
