// Stand-in for DivKit's DivBase (inside Yandex Mobile Ads, not served), under the name
// app/dispatch/ServiceTask uses: what every div-model class has; here its id.
package app.rules;

public interface ElementBase {
    String getId();
}
