/*
 * Caches each KClass's Java name in one shared concurrent map, computing it on the first lookup.
 */
package names

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

@JvmField
val cache = ConcurrentHashMap<KClass<*>, String>()

fun KClass<*>.cachedName(): String = cache.getOrPut(this) { java.name }
