// Stand-in for one of DivKit's internals (inside Yandex Mobile Ads, not served), under the name
// app/di5 uses: the timers' state built over a settings store; it holds what it is built from.
package timers;

public class TimerState {
    public final preferences.SettingsStore settings;

    public TimerState(preferences.SettingsStore settings) {
        this.settings = settings;
    }
}
