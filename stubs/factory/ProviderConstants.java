// Stand-in for the class whose static VALUE android.support.v4.media.AppHelpers.createProvider
// reads before making its provider (library origin unknown).
package factory;

public final class ProviderConstants {
    public static final int VALUE = 0;
}
