// Stand-in for one of DivKit's generated div-model classes (Yandex Mobile Ads, not served), under
// the name app/rules reads it by: the rules read only its static DEFAULT/Companion values, for the
// class initialisation they trigger.
package app.rules;

public class RetryConfig {
    public static final RetryConfig.Option DEFAULT = new RetryConfig.Option();
    public static class Group {
        public static final RetryConfig.Group.Entry DEFAULT = new RetryConfig.Group.Entry();
        public static class Entry {
        }
    }
    public static class Option {
    }
}
