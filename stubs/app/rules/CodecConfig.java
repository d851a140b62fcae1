// Stand-in for one of DivKit's generated div-model classes (Yandex Mobile Ads, not served), under
// the name app/rules reads it by: the rules read only its static DEFAULT/Companion values, for the
// class initialisation they trigger.
package app.rules;

public class CodecConfig {
    public static final CodecConfig.Option DEFAULT = new CodecConfig.Option();
    public static class Option {
    }
}
