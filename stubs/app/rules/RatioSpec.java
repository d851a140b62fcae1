// Stand-in for one of DivKit's generated div-model classes (Yandex Mobile Ads, not served), under
// the name app/rules reads it by: the rules read only its static DEFAULT/Companion values, for the
// class initialisation they trigger.
package app.rules;

public class RatioSpec {
    public static final SpecCompanion Companion = new SpecCompanion() { };
    public static class Part {
        public static final RatioSpec.Part.Companion Companion = new RatioSpec.Part.Companion();
        public static class Companion {
        }
    }
}
