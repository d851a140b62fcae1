// Stand-in for one of DivKit's div views (DivKit ships inside Yandex Mobile Ads, not served), under
// the obfuscated name android.support.v4.media.BaseCodec uses: its visit methods only take one.
package ye;

public class TabsView {
}
