/*
 * Validates single values and lists with a fixed check chosen by an integer kind set once in the
 * constructor. test casts its argument to String, Integer or Double, then accepts a non-empty
 * string, a non-negative or positive integer, or a double from 0 to 1 inclusive. isValid accepts
 * any list with at least one element. The kind decides both the branch and the cast, so a caller
 * must pass the type that branch expects.
 */
package app.rules;

import java.util.List;
import validation.ListPredicate;
import validation.ListValidator;

public final class MixedRule implements ListPredicate, ListValidator {

	/**
	 * Shared instances keyed by kind. A kind listed only in isValid, such as 2 for two, still
	 * reaches test's default branch if test is called on it, and the same holds the other way
	 * round.
	 */
	public static final MixedRule one = new MixedRule(1);
	public static final MixedRule two = new MixedRule(2);
	public static final MixedRule three = new MixedRule(3);
	public static final MixedRule four = new MixedRule(4);
	public static final MixedRule seven = new MixedRule(7);
	public static final MixedRule nine = new MixedRule(9);
	public static final MixedRule ten = new MixedRule(10);
	public static final MixedRule eleven = new MixedRule(11);
	public static final MixedRule twelve = new MixedRule(12);
	public static final MixedRule thirteen = new MixedRule(13);
	public static final MixedRule fourteen = new MixedRule(14);
	public static final MixedRule fifteen = new MixedRule(15);
	public static final MixedRule sixteen = new MixedRule(16);
	public static final MixedRule eighteen = new MixedRule(18);
	public static final MixedRule nineteen = new MixedRule(19);
	public static final MixedRule twenty = new MixedRule(20);
	public static final MixedRule twentyOne = new MixedRule(21);
	public static final MixedRule twentyTwo = new MixedRule(22);
	public static final MixedRule twentyThree = new MixedRule(23);
	public static final MixedRule twentyFour = new MixedRule(24);
	public static final MixedRule twentyFive = new MixedRule(25);
	public static final MixedRule twentySix = new MixedRule(26);
	public static final MixedRule twentySeven = new MixedRule(27);
	public static final MixedRule twentyEight = new MixedRule(28);
	public static final MixedRule twentyNine = new MixedRule(29);

	/** Selects which check this instance performs. */
	public final int kind;

	/**
	 * Returns whether a scalar value passes this kind's check. A null value throws
	 * NullPointerException on unboxing or at length(), and a value of the wrong type throws
	 * ClassCastException at the cast.
	 */
	@Override
	public final boolean test(final Object value) {
		switch (this.kind) {
			case 0: {
				final var it = (String) value;
				final var bounds = Length.Text.bounds;
				// Only the empty string fails; " " has length 1 and passes.
				return it.length() >= 1;
			}
			case 1: {
				final var it = (String) value;
				final var bounds = app.rules.Length.Text.bounds;
				return it.length() >= 1;
			}
			case 3: {
				final var it = (String) value;
				final var bounds = app.rules.Tags.Text.bounds;
				return it.length() >= 1;
			}
			case 4: {
				final var it = (String) value;
				final var bounds = Tags.Text.bounds;
				return it.length() >= 1;
			}
			case 5: {
				final var it = (String) value;
				final var limit = app.rules.Limits.limit;
				return it.length() >= 1;
			}
			case 6: {
				final var it = (Integer) value;
				final var limit = Limits.limit;
				// Zero is accepted; -1 and below are rejected, with no upper bound.
				return it >= 0;
			}
			case 8: {
				final var it = (Integer) value;
				final var limit = app.rules.Limits.limit;
				return it >= 0;
			}
			case 9: {
				final var it = (Double) value;
				final var ratio = app.rules.Ratios.ratio;
				// Both ends are inclusive, so 0.0 and 1.0 pass and 1.5 fails. NaN fails because
				// every comparison with NaN is false.
				return it >= 0.0 && it <= 1.0;
			}
			case 10: {
				final var it = (String) value;
				final var ratio = Ratios.ratio;
				return it.length() >= 1;
			}
			case 14: {
				final var it = (Integer) value;
				final var ratio = app.rules.Ratios.ratio;
				// Strictly positive: unlike kinds 6, 8 and 16, zero is rejected here.
				return it > 0;
			}
			case 16: {
				final var it = (Integer) value;
				final var count = app.rules.Counts.count;
				return it >= 0;
			}
			case 17: {
				final var it = (Double) value;
				final var count = Counts.count;
				return it >= 0.0 && it <= 1.0;
			}
			// Every kind not listed above lands here, including 2, 7, 11 to 13, 15 and 18 to 29.
			// For example, two.test("x") throws ClassCastException because the value is cast to
			// Double.
			default: {
				final var it = (Double) value;
				final var score = app.rules.Scores.score;
				return it >= 0.0 && it <= 1.0;
			}
		}
	}

	/**
	 * Returns whether the list has at least one element, without inspecting the elements. A null
	 * list throws NullPointerException at size().
	 */
	@Override
	public final boolean isValid(final List value) {
		switch (this.kind) {
			case 2: {
				final var it = (List) value;
				final var count = Tags.count;
				return it.size() >= 1;
			}
			case 7: {
				final var it = (List) value;
				final var limit = app.rules.Limits.limit;
				return it.size() >= 1;
			}
			case 11: {
				final var it = (List) value;
				final var ratio = Ratios.ratio;
				return it.size() >= 1;
			}
			case 12: {
				final var it = (List) value;
				final var ratio = app.rules.Ratios.ratio;
				return it.size() >= 1;
			}
			case 13: {
				final var it = (List) value;
				final var ratio = Ratios.ratio;
				return it.size() >= 1;
			}
			case 15: {
				final var it = (List) value;
				final var count = Counts.count;
				return it.size() >= 1;
			}
			case 18: {
				final var it = (List) value;
				final var count = app.rules.Counts.count;
				return it.size() >= 1;
			}
			case 19: {
				final var it = (List) value;
				final var score = Scores.score;
				return it.size() >= 1;
			}
			case 20: {
				final var it = (List) value;
				final var score = app.rules.Scores.score;
				return it.size() >= 1;
			}
			case 21: {
				final var it = (List) value;
				final var score = Scores.score;
				return it.size() >= 1;
			}
			case 22: {
				final var it = (List) value;
				final var score = Scores.score;
				return it.size() >= 1;
			}
			case 24: {
				final var it = (List) value;
				final var score = Scores.score;
				return it.size() >= 1;
			}
			case 25: {
				final var it = (List) value;
				final var metric = MetricsConfig.metric;
				return it.size() >= 1;
			}
			case 26: {
				final var it = (List) value;
				final var metric = app.rules.MetricsConfig.metric;
				return it.size() >= 1;
			}
			case 27: {
				final var it = (List) value;
				final var metric = MetricsConfig.metric;
				return it.size() >= 1;
			}
			case 28: {
				final var it = (List) value;
				final var metric = app.rules.MetricsConfig.metric;
				return it.size() >= 1;
			}
			// Reached by 23, 29 and by every kind handled only by test, such as 1; it applies the
			// same non-empty check as the listed cases.
			default: {
				final var it = (List) value;
				final var error = ErrorConfig.error;
				return it.size() >= 1;
			}
		}
	}

	/**
	 * Any int is accepted; a kind matched by neither switch takes both default branches.
	 */
	public MixedRule(final int kind) {
		this.kind = kind;
	}

}
