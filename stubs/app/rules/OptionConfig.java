// Stand-in for one of DivKit's generated div-model classes (Yandex Mobile Ads, not served), under
// the name app/rules reads it by: the rules read only its static DEFAULT/Companion values, for the
// class initialisation they trigger.
package app.rules;

public class OptionConfig {
    public static final OptionConfig.ConfigEntry DEFAULT = new OptionConfig.ConfigEntry();
    public static class ConfigEntry {
    }
}
