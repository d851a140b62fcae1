// Stand-in for kotlinx.coroutines' internal Segment (kotlinx.coroutines.internal): one segment of
// a lock-free queue, numbered by id.
package segments

abstract class QueueSegment<S : QueueSegment<S>>(val id: Long)
