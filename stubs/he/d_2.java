// Stand-in for a DivKit type (inside Yandex Mobile Ads, not served), under its obfuscated name
// he.d_2: app/disposables' CombinedFactory only passes one along.
package he;

public interface d_2 {
}
