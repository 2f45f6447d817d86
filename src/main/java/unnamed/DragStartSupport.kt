package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.input.pointer.util.addPointerInputChange
import kotlinx.coroutines.channels.Channel

/** Pieces of a drag start for Java callers: a change's packed position, velocity tracking, offset arithmetic, sending an event. */
object DragStartSupport {
    /** The pointer's position, packed. */
    @JvmStatic fun position(change: PointerInputChange): Long = change.position.packedValue

    /** Adds the change to the velocity tracker. */
    @JvmStatic fun track(tracker: VelocityTracker, change: PointerInputChange) = tracker.addPointerInputChange(change)

    /** first - second, both packed offsets. */
    @JvmStatic fun minus(first: Long, second: Long): Long = (Offset(first) - Offset(second)).packedValue

    /** Sends the event without suspending (Channel.trySend); a full or closed channel drops it. */
    @JvmStatic fun offer(channel: Channel<Any>, event: Any) {
        channel.trySend(event)
    }
}
