// Stand-in for one of DivKit's generated div-model classes (Yandex Mobile Ads, not served), under
// the name android.support.v4.media.BaseCodec uses: the value an app.rules.Div subtype holds.
package app.rules;

public class NestingConfig {
}
