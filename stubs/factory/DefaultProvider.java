// Stand-in for the provider android.support.v4.media.AppHelpers.createProvider makes (library
// origin unknown).
package factory;

import provider.Provider;

public class DefaultProvider implements Provider {
    // Nothing in the app asks this provider for a value; it holds none.
    @Override
    public Object get() {
        return null;
    }
}
