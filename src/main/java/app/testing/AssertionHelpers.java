/*
 * Builds the text of comparison failures. formatComparisonMessage joins an optional message with
 * the expected and actual values, and when both print the same it adds each value's class name.
 */
package app.testing;

import android.os.Looper;

import java.util.Objects;

public final class AssertionHelpers {

    public static Object placeholder = new Object() {
    };

    public static void logLooperMismatch() {
        Looper utThreadLooper = Looper.getMainLooper();
        Looper testThreadLooper = Looper.myLooper();
        if (utThreadLooper != testThreadLooper) {
            Objects.toString(utThreadLooper);
            Objects.toString(testThreadLooper);
        }
    }

    /**
     * A null or empty message adds no prefix; any other message is followed by one space.
     */
    public static String formatComparisonMessage(String message, Object expected, Object actual) {
        String formattedMessage;
        if (message != null && !message.equals(""))
            formattedMessage = message.concat(" ");
        else
            formattedMessage = "";
        String expectedAsString = String.valueOf(expected);
        String actualAsString = String.valueOf(actual);
        // Equal string forms: show the classes too so the difference is visible.
        if (expectedAsString.equals(actualAsString))
            return new StringBuilder().append(formattedMessage).append("expected: ")
                    .append(formatClassAndValue(expected, expectedAsString))
                    .append(" but was: ")
                    .append(formatClassAndValue(actual, actualAsString))
                    .toString();
        else
            return new StringBuilder().append(formattedMessage).append("expected:<").append(expectedAsString).append("> but was:<").append(actualAsString)
                    .append(">")
                    .toString();
    }

    /**
     * A null value prints as null<null>. Otherwise, Integer 1 against Long 1, for example, gives
     * expected: java.lang.Integer<1> but was: java.lang.Long<1>.
     */
    public static String formatClassAndValue(Object value, String valueString) {
        return (value == null ? "null" : value.getClass().getName()) + "<" + valueString + ">";
    }
}
