/*
 * Validates single values and lists with one of a fixed set of checks chosen by a final integer
 * kind. test casts its argument to Integer or String and accepts a non-negative integer, a
 * positive integer for kind 11, or a non-empty string. isValid accepts a list with at least one
 * element. A kind with no case of its own falls to each method's default branch, which for test
 * means an Integer cast and a non-negative check.
 */
package app.rules;

import java.util.List;
import validation.ListPredicate;
import validation.ListValidator;

public final class NegativeCheckRule implements ListPredicate, ListValidator {

	/**
	 * Shared instances by kind. Kinds 4, 7, 13, 15 and 19 have cases only in isValid, so calling
	 * test on one of them takes test's default branch.
	 */
	public static final NegativeCheckRule zero = new NegativeCheckRule(0);
	public static final NegativeCheckRule one = new NegativeCheckRule(1);
	public static final NegativeCheckRule two = new NegativeCheckRule(2);
	public static final NegativeCheckRule three = new NegativeCheckRule(3);
	public static final NegativeCheckRule four = new NegativeCheckRule(4);
	public static final NegativeCheckRule five = new NegativeCheckRule(5);
	public static final NegativeCheckRule seven = new NegativeCheckRule(7);
	public static final NegativeCheckRule nine = new NegativeCheckRule(9);
	public static final NegativeCheckRule ten = new NegativeCheckRule(10);
	public static final NegativeCheckRule twelve = new NegativeCheckRule(12);
	public static final NegativeCheckRule thirteen = new NegativeCheckRule(13);
	public static final NegativeCheckRule fourteen = new NegativeCheckRule(14);
	public static final NegativeCheckRule fifteen = new NegativeCheckRule(15);
	public static final NegativeCheckRule sixteen = new NegativeCheckRule(16);
	public static final NegativeCheckRule seventeen = new NegativeCheckRule(17);
	public static final NegativeCheckRule eighteen = new NegativeCheckRule(18);
	public static final NegativeCheckRule nineteen = new NegativeCheckRule(19);
	public static final NegativeCheckRule twenty = new NegativeCheckRule(20);
	public static final NegativeCheckRule twentyOne = new NegativeCheckRule(21);
	public static final NegativeCheckRule twentyTwo = new NegativeCheckRule(22);
	public static final NegativeCheckRule twentyThree = new NegativeCheckRule(23);
	public static final NegativeCheckRule twentyFour = new NegativeCheckRule(24);
	public static final NegativeCheckRule twentyFive = new NegativeCheckRule(25);
	public static final NegativeCheckRule twentySix = new NegativeCheckRule(26);
	public static final NegativeCheckRule twentyEight = new NegativeCheckRule(28);
	public static final NegativeCheckRule twentyNine = new NegativeCheckRule(29);

	/** Selects which check this instance performs. */
	public final int kind;

	/**
	 * Returns whether the value passes this kind's check. A null value throws NullPointerException
	 * on unboxing or at length(), and a wrong type throws ClassCastException at the cast.
	 */
	@Override
	public final boolean test(final Object value) {
		switch (this.kind) {
			case 0: {
				final var it = (Integer) value;
				final var bound = ReadConfig.bound;
				// Zero passes and every negative integer fails; Integer.MAX_VALUE passes because
				// no upper bound is applied.
				return it >= 0;
			}
			case 1: {
				final var it = (String) value;
				final var rule = ReadConfig.Text.rule;
				// Only the empty string fails; whitespace-only text such as " " still has length 1
				// and passes.
				return it.length() >= 1;
			}
			case 2: {
				final var it = (Integer) value;
				final var rule = ReadConfig.Count.rule;
				return it >= 0;
			}
			case 3: {
				final var it = (Integer) value;
				final var rule = app.rules.ReadConfig.Count.rule;
				return it >= 0;
			}
			case 5: {
				final var it = (Integer) value;
				final var size = Sizes.size;
				return it >= 0;
			}
			case 6: {
				final var it = (Integer) value;
				final var size = app.rules.Sizes.size;
				return it >= 0;
			}
			case 8: {
				final var it = (Integer) value;
				final var size = app.rules.Sizes.size;
				return it >= 0;
			}
			case 9: {
				final var it = (Integer) value;
				final var size = app.rules.Sizes.size;
				return it >= 0;
			}
			case 10: {
				final var it = (String) value;
				final var rule = Sizes.Text.rule;
				return it.length() >= 1;
			}
			case 11: {
				final var it = (Integer) value;
				final var rule = Sizes.Count.rule;
				// Kind 11 is the one integer check in this method that rejects zero: 1 passes,
				// while 0 and -1 fail.
				return it > 0;
			}
			case 12: {
				final var it = (Integer) value;
				final var rule = app.rules.Sizes.Count.rule;
				return it >= 0;
			}
			case 14: {
				final var it = (String) value;
				final var limit = SessionConfig.limit;
				return it.length() >= 1;
			}
			case 16: {
				final var it = (Integer) value;
				final var limit = SessionConfig.limit;
				return it >= 0;
			}
			case 17: {
				final var it = (Integer) value;
				final var limit = app.rules.SessionConfig.limit;
				return it >= 0;
			}
			case 18: {
				final var it = (String) value;
				final var limit = app.rules.SessionConfig.limit;
				return it.length() >= 1;
			}
			case 20: {
				final var it = (Integer) value;
				final var limit = app.rules.SessionConfig.limit;
				return it >= 0;
			}
			case 22: {
				final var it = (String) value;
				final var rule = app.rules.SessionConfig.Text.rule;
				return it.length() >= 1;
			}
			case 23: {
				final var it = (Integer) value;
				final var rule = SessionConfig.Count.rule;
				return it >= 0;
			}
			case 24: {
				final var it = (Integer) value;
				final var rule = app.rules.SessionConfig.Count.rule;
				return it >= 0;
			}
			case 25: {
				final var it = (Integer) value;
				final var rule = app.rules.SessionConfig.Count.rule;
				return it >= 0;
			}
			case 26: {
				final var it = (Integer) value;
				final var rule = DownloadConfig.rule;
				return it >= 0;
			}
			case 27: {
				final var it = (String) value;
				final var rule = PlaybackConfig.rule;
				return it.length() >= 1;
			}
			case 28: {
				final var it = (Integer) value;
				final var rule = app.rules.PlaybackConfig.rule;
				return it >= 0;
			}
			// Covers 29 and any kind without its own case. For example, four.test(3) returns true,
			// and four.test("a") throws ClassCastException from the Integer cast.
			default: {
				final var it = (Integer) value;
				final var rule = app.rules.TrackConfig.rule;
				return it >= 0;
			}
		}
	}

	/**
	 * Returns whether the list holds at least one element, without looking at the elements. A null
	 * list throws NullPointerException at size().
	 */
	@Override
	public final boolean isValid(final List value) {
		switch (this.kind) {
			case 4: {
				final var it = (List) value;
				final var size = Sizes.size;
				return it.size() >= 1;
			}
			case 7: {
				final var it = (List) value;
				final var size = app.rules.Sizes.size;
				return it.size() >= 1;
			}
			case 13: {
				final var it = (List) value;
				final var limit = SessionConfig.limit;
				return it.size() >= 1;
			}
			case 15: {
				final var it = (List) value;
				final var limit = app.rules.SessionConfig.limit;
				return it.size() >= 1;
			}
			case 19: {
				final var it = (List) value;
				final var limit = app.rules.SessionConfig.limit;
				return it.size() >= 1;
			}
			// Every kind except 4, 7, 13, 15 and 19 ends here, so zero.isValid(List.of()) is false
			// and zero.isValid(List.of(5)) is true.
			default: {
				final var it = (List) value;
				final var rule = SessionConfig.Text.rule;
				return it.size() >= 1;
			}
		}
	}

	/**
	 * No range check is made on kind; an unknown number such as 99 reaches both default branches.
	 */
	public NegativeCheckRule(final int kind) {
		this.kind = kind;
	}

}
