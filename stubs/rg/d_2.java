// Stand-in for Dagger's InstanceFactory under the obfuscated name app/di5 gives it (in DivKit's
// generated Dagger code inside Yandex Mobile Ads): a(instance) makes a provider that always gives
// that instance, which must not be null.
package rg;

import java.util.Objects;

import aj.a_2;

public final class d_2<T> implements a_2<T> {
    private final T instance;

    private d_2(T instance) {
        this.instance = instance;
    }

    public static <T> a_2<T> a(T instance) {
        return new d_2<>(Objects.requireNonNull(instance, "instance cannot be null"));
    }

    @Override
    public T get() {
        return instance;
    }
}
