// Stand-in for one of DivKit's generated div-model classes (Yandex Mobile Ads, not served), under
// the name app/rules reads it by: the rules read only its static DEFAULT/Companion values, for the
// class initialisation they trigger.
package app.rules;

public class ListSpec {
    public static final ListSpec.Companion Companion = new ListSpec.Companion();
    public static class Companion extends SharedCompanion {
    }
}
