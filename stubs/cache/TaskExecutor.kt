// Stand-in for the task executor of the library that cache/CacheManager was copied from (its
// origin is not known): CacheManager only takes one and calls nothing on it.
package cache

interface TaskExecutor
