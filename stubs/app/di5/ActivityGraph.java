// Stand-in for DivKit's activity-level Dagger component interface (inside Yandex Mobile Ads, not
// served), under the name app/di5 uses: AppComponent.ActivityComponent implements it; app/di5 calls
// none of its members through it.
package app.di5;

public interface ActivityGraph {
}
