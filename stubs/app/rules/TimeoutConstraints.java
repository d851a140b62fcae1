// Stand-in for the DivKit type that android.support.v4.media.AppHelpers.validateDivCallback
// checks as its "div" argument (origin unknown beyond that).
package app.rules;

public class TimeoutConstraints {
}
