// Stand-in for one of DivKit's generated div-model classes (Yandex Mobile Ads, not served), under
// the name app/store/DispatchingFunction reads it by: it reads only its static Companion value, for
// the class initialisation that triggers.
package app.rules;

public class PositionSpec {
    public static final PositionSpec.Companion Companion = new PositionSpec.Companion();
    public static class Companion {
    }
}
