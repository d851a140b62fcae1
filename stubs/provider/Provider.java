// Stand-in for what factory.ProviderFactory makes (library origin unknown): android.support.v4
// .media.AppHelpers is such a factory; app.support.AppUtils implements get.
package provider;

public interface Provider {
    Object get();
}
