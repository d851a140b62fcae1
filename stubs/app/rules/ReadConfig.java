// Stand-in for one of DivKit's generated div-model classes (Yandex Mobile Ads, not served), under
// the name app/rules reads it by: the rules read only its static DEFAULT/Companion values, for the
// class initialisation they trigger.
package app.rules;

public class ReadConfig {
    public static final ReadConfig.Option DEFAULT = new ReadConfig.Option();
    public static final Object bound = new Object();
    public static class Count {
        public static final Object rule = new Object();
    }
    public static class Label {
        public static final ReadConfig.Label.Entry DEFAULT = new ReadConfig.Label.Entry();
        public static class Entry {
        }
    }
    public static class Limit {
        public static final ReadConfig.Limit.Entry DEFAULT = new ReadConfig.Limit.Entry();
        public static class Entry {
        }
    }
    public static class Option {
    }
    public static class Text {
        public static final Object rule = new Object();
    }
}
