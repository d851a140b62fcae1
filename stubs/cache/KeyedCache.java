// Stand-in for the cache type of app.support.AppUtils's five static caches (an R8-renamed library
// type whose identity can't be told): a thread-safe map from key to cached value.
package cache;

import java.util.concurrent.ConcurrentHashMap;

public final class KeyedCache extends ConcurrentHashMap<Object, Object> {
}
