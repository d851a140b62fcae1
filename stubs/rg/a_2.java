// Stand-in for Dagger's DelegateFactory under the obfuscated name app/di5 gives it (in DivKit's
// generated Dagger code inside Yandex Mobile Ads): a provider made empty whose delegate b the graph
// sets once later, for cycles; get() asks the delegate.
package rg;

import javax.inject.Provider;

public final class a_2<T> implements aj.a_2<T> {
    public Provider<T> b;

    @Override
    public T get() {
        if (b == null) {
            throw new IllegalStateException();
        }
        return b.get();
    }
}
