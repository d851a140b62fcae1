// Stand-in for one of DivKit's generated div-model classes (Yandex Mobile Ads, not served), under
// the name app/rules reads it by: the rules read only its static DEFAULT/Companion values, for the
// class initialisation they trigger.
package app.rules;

public class TextSpec {
    public static final TextSpec.Companion Companion = new TextSpec.Companion();
    public static class Companion {
    }
    public static class Span {
        public static final TextSpec.Span.Companion Companion = new TextSpec.Span.Companion();
        public static class Companion {
        }
    }
}
