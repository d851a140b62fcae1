// Stand-in for DivKit's a typed property key, under the obfuscated name app/rules reads it by (DivKit ships inside
// Yandex Mobile Ads, not served): app/rules only reads typed static instances of it.
package props;

public class Key<T> {
}
