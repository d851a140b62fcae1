// Stand-in for one of DivKit's internals (inside Yandex Mobile Ads, not served), under the name
// app/di5 uses: a context that wraps the activity's context with the graph's theme.
package themes;

import android.view.ContextThemeWrapper;

public class ThemedContext extends ContextThemeWrapper {
    public ThemedContext(ContextThemeWrapper base, int theme) {
        super(base, theme);
    }
}
