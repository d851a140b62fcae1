// Stand-in for one of DivKit's generated div-model classes (Yandex Mobile Ads, not served), under
// the name app/rules reads it by: the rules read only its static DEFAULT/Companion values, for the
// class initialisation they trigger.
package app.rules;

public class TrackConfig {
    public static final Object rule = new Object();
    public static class Item {
        public static final TrackConfig.Item.Entry DEFAULT = new TrackConfig.Item.Entry();
        public static class Entry {
        }
    }
}
