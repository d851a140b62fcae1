// Stand-in for DivKit's Disposable (com.yandex.div.core.Disposable, inside Yandex Mobile Ads, not
// served), under its obfuscated name be.Disposable: a subscription that close() ends.
package be;

import java.io.Closeable;

public interface Disposable extends Closeable {
    @Override
    void close();
}
