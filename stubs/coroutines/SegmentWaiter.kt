// Stand-in for kotlinx.coroutines' internal Waiter: a waiter parked in a queue segment slot.
package coroutines

import segments.QueueSegment

interface SegmentWaiter {
    fun onSelect(segment: QueueSegment<*>, i: Int)
}
