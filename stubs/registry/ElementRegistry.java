// Stand-in for a DivKit registry of divs by id (inside Yandex Mobile Ads, not served; its DivKit
// name can't be told), under the name app/dispatch/ServiceTask holds; nothing here calls it.
package registry;

public class ElementRegistry {
}
