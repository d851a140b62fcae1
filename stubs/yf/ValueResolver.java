// Stand-in for DivKit's expression resolver (DivKit ships inside Yandex Mobile Ads, not served),
// under the obfuscated name android.support.v4.media.BaseCodec uses: BaseCodec only hands it on to its resolve methods.
package yf;

public interface ValueResolver {
}
