// Stand-in for a renamed DivKit/Yandex Ads type (lists.ListProviders; not served): Provider, which
// app/rules2/CallbackAdapter implements; which of its members it declares can't be told, and the
// adapter calls none.
package lists;

public final class ListProviders {
    private ListProviders() {
    }

    public interface Provider {
    }
}
