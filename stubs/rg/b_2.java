// Stand-in for Dagger's DoubleCheck under the obfuscated name app/di5 gives it (in DivKit's
// generated Dagger code inside Yandex Mobile Ads): a(provider) is DoubleCheck.provider, which
// builds the value once and keeps it.
package rg;

import javax.inject.Provider;

import aj.a_2;
import dagger.internal.DoubleCheck;

public final class b_2 {
    private b_2() {
    }

    public static <T> a_2<T> a(Provider<T> provider) {
        Provider<T> once = DoubleCheck.provider(provider);
        return once::get;
    }
}
