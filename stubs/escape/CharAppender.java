// Stand-in for an R8-merged interface of unknown library origin that app.support.AppUtils
// implements: appends one character of a string being escaped.
package escape;

public interface CharAppender {
    void appendChar(String chars, StringBuffer stringBuffer, char c, int position);
}
