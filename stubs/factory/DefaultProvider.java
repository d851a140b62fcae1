// Stand-in for the provider android.support.v4.media.AppHelpers.createProvider makes (library
// origin unknown).
package factory;

import provider.Provider;

public class DefaultProvider implements Provider {
}
