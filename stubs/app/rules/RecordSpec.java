// Stand-in for one of DivKit's generated div-model classes (Yandex Mobile Ads, not served), under
// the name app/rules reads it by: the rules read only its static DEFAULT/Companion values, for the
// class initialisation they trigger.
package app.rules;

public class RecordSpec {
    public static final RecordSpec.Companion Companion = new RecordSpec.Companion();
    public static class Column {
        public static final RecordSpec.Column.Companion Companion = new RecordSpec.Column.Companion();
        public static class Companion {
        }
    }
    public static class Companion {
    }
}
