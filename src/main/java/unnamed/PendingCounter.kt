package unnamed

import java.util.concurrent.atomic.AtomicInteger

/** How many items are still to be handled, shared by the consumers that handle them. */
class PendingCounter(count: Int) {
    @JvmField val remaining: AtomicInteger = AtomicInteger(count)
}
