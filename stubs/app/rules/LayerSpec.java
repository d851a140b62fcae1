// Stand-in for one of DivKit's generated div-model classes (Yandex Mobile Ads, not served), under
// the name app/rules reads it by: the rules read only its static DEFAULT/Companion values, for the
// class initialisation they trigger.
package app.rules;

public class LayerSpec {
    public static final LayerSpec.Companion Companion = new LayerSpec.Companion();
    public static class Companion {
    }
    public static class Part {
        public static final LayerSpec.Part.Companion Companion = new LayerSpec.Part.Companion();
        public static class Companion {
        }
    }
}
