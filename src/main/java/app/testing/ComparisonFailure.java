/*
 * An assertion error that keeps the expected and actual strings and builds its message anew on
 * each getMessage call. Unless either string is null or they are equal, getMessage measures the
 * shared prefix and tail, stores both lengths on a ComparisonCompactor and then calls compact on
 * each string. compact reads those lengths, so they must be set first. The results go to
 * AssertionHelpers.formatComparisonMessage.
 */
package app.testing;

public final class ComparisonFailure extends AssertionError {

    public String expected;
    public String actual;

    public ComparisonFailure(String message, String expected, String actual) {
        super(message);
        this.expected = expected;
        this.actual = actual;
    }

    @Override
    public final String getMessage() {
        ComparisonCompactor comparison = new ComparisonCompactor(this.expected, this.actual);
        String originalMessage = super.getMessage();

        String expected = comparison.expected;
        String actual = comparison.actual;
        // Null or equal strings skip compaction; for equal ones, formatComparisonMessage adds the
        // class names.
        if (expected == null || actual == null || expected.equals(actual)) {
            return AssertionHelpers.formatComparisonMessage(originalMessage, comparison.expected, comparison.actual);
        } else {
            // Length of the leading part both strings share.
            comparison.prefixLength = 0;
            int end = Math.min(comparison.expected.length(), comparison.actual.length());
            for (; comparison.prefixLength < end; comparison.prefixLength++)
                if (comparison.expected.charAt(comparison.prefixLength) != comparison.actual.charAt(comparison.prefixLength))
                    break;

            // Walk back from both ends while the characters match, without crossing the prefix.
            int expectedSuffix = comparison.expected.length() - 1;
            int actualSuffix = comparison.actual.length() - 1;

            // Both indexes step back together, so for strings of different lengths the shorter
            // string's start ends the walk.
            for (; (actualSuffix >= comparison.prefixLength) && (expectedSuffix >= comparison.prefixLength); actualSuffix--, expectedSuffix--) {

                if (comparison.expected.charAt(expectedSuffix) != comparison.actual.charAt(actualSuffix))
                    break;
            }

            // suffixLength is one more than the number of shared trailing characters, because
            // expectedSuffix stops on the first mismatch, and compact adds the 1 back. For abcXdef
            // against abcYdef: prefixLength 3, expectedSuffix stops at 3, suffixLength is 4,
            // giving abc[X]def and abc[Y]def.
            comparison.suffixLength = comparison.expected.length() - expectedSuffix;
            expected = comparison.compact(comparison.expected);
            actual = comparison.compact(comparison.actual);
            return AssertionHelpers.formatComparisonMessage(originalMessage, expected, actual);
        }
    }

    public static final class ComparisonCompactor {

        public int prefixLength;
        public int suffixLength;
        public String expected;
        public String actual;

        public ComparisonCompactor(String expected, String actual) {
            this.expected = expected;
            this.actual = actual;
        }

        // Brackets the differing part and keeps up to 20 characters of shared context on each side.
        public final String compact(String message) {
            // The bracket ends where the shared tail starts. For ab against abc, prefixLength is 2
            // and suffixLength is 1, so the brackets hold an empty part and c, giving ab[] and
            // ab[c].
            String str = new StringBuilder("[").append(message.substring(prefixLength, message.length() - suffixLength + 1)).append("]").toString();
            if (prefixLength > 0) {
                String prefix = prefixLength <= 20 ? "" : "...";
                str = (new StringBuilder()).append(prefix)
                        .append(expected.substring(Math.max(0, prefixLength - 20), prefixLength)).toString() + str;
            }
            if (suffixLength > 0) {
                // Context on both sides is always cut from the expected string, and ... is added
                // when the shared tail is longer than 20 characters.
                String suffixRemaining = (expected.length() - suffixLength + 1) < (expected.length() - 20) ? "..." : "";
                StringBuilder builder1 = new StringBuilder(str);
                String expected = this.expected;
                StringBuilder builder2 = (new StringBuilder()).append(expected.substring(expected.length() - suffixLength + 1, Math.min(expected.length() - suffixLength + 1 + 20, expected.length()))).append(suffixRemaining);
                str = builder1.append(builder2.toString())
                        .toString();
            }
            return str;
        }
    }
}
