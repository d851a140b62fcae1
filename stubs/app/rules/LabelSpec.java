// Stand-in for one of DivKit's generated div-model classes (Yandex Mobile Ads, not served), under
// the name app/rules reads it by: the rules read only its static DEFAULT/Companion values, for the
// class initialisation they trigger.
package app.rules;

public class LabelSpec {
    public static final LabelSpec.Companion Companion = new LabelSpec.Companion();
    public static class Companion implements SpecCompanion {
    }
}
