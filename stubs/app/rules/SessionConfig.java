// Stand-in for one of DivKit's generated div-model classes (Yandex Mobile Ads, not served), under
// the name app/rules reads it by: the rules read only its static DEFAULT/Companion values, for the
// class initialisation they trigger.
package app.rules;

public class SessionConfig {
    public static final Object limit = new Object();
    public static class Count {
        public static final Object rule = new Object();
    }
    public static class Text {
        public static final Object rule = new Object();
    }
}
