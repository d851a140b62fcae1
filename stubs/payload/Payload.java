// Stand-in for the type of the third argument android.support.v4.media.AppHelpers.checkNotNullArgs
// checks (library origin unknown).
package payload;

public interface Payload {
}
