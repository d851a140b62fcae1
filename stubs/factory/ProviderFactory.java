// Stand-in for an R8-merged factory interface of unknown library origin that
// android.support.v4.media.AppHelpers implements: makes a provider.Provider.
package factory;

import provider.Provider;

public interface ProviderFactory {
    Provider createProvider();
}
