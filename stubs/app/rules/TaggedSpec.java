// Stand-in for one of DivKit's generated div-model classes (Yandex Mobile Ads, not served), under
// the name app/rules reads it by: the rules read only its static DEFAULT/Companion values, for the
// class initialisation they trigger.
package app.rules;

public class TaggedSpec {
    public static final TaggedSpec.Companion Companion = new TaggedSpec.Companion();
    public static class Companion {
    }
    public static class Entry {
        public static final TaggedSpec.Entry.Companion Companion = new TaggedSpec.Entry.Companion();
        public static class Companion {
        }
    }
}
