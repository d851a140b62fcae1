// Stand-in for one of DivKit's generated div-model classes (Yandex Mobile Ads, not served), under
// the name app/rules reads it by: the rules read only its static DEFAULT/Companion values, for the
// class initialisation they trigger.
package app.rules;

public class CollectionSpec {
    public static final CollectionSpec.Companion Companion = new CollectionSpec.Companion();
    public static class Companion {
    }
    public static class Item {
        public static final CollectionSpec.Item.Companion Companion = new CollectionSpec.Item.Companion();
        public static class Companion {
        }
    }
}
