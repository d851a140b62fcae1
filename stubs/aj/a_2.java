// Stand-in for javax.inject.Provider under the obfuscated name app/di5 gives it (in DivKit's
// generated Dagger code inside Yandex Mobile Ads): that interface, extended under the other name.
package aj;

import javax.inject.Provider;

public interface a_2<T> extends Provider<T> {
}
