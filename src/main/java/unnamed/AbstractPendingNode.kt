package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNode
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.input.pointer.util.addPointerInputChange
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.unit.IntSize
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * A modifier node that turns pointer drags into drag events (Compose foundation's drag gesture
 * node): [scope] decides whether a touch may start a drag; the drag start, the deltas and the stop
 * go through [channel] to a listening coroutine, which reports a DragInteraction Start, then Stop
 * or Cancel, to [dispatcher]. [config] is the orientation the drag is locked to (null for none).
 */
internal abstract class AbstractPendingNode(
    @JvmField var scope: (PointerInputChange) -> Boolean,
    private var enabled: Boolean,
    private var dispatcher: MutableInteractionSource?,
    private var config: Orientation?,
) : DelegatingNode(), PointerInputModifierNode, CompositionLocalConsumerModifierNode {
    var owner: Any? = null

    private var handle: DragInteraction.Start? = null

    /** Whether the listening coroutine runs. */
    @JvmField var attached = false

    /** The drag events (a LongResult start, PendingDelta deltas, a TimeOffsetValue stop or PendingCancel), unbounded. */
    @JvmField var channel: Channel<Any>? = null

    private var presentation: SuspendingPointerInputModifierNode? = null

    /**
     * Runs the drag: `first` is the suspend function that takes each delta handler (forEachDelta),
     * `second` the continuation.
     */
    abstract fun mergeStates(first: Function2<*, *, *>, second: Continuation<*>): Any?

    /** The drag started at the packed offset. */
    protected abstract fun applyOffset(offset: Long)

    /** The drag ended with the velocity, packed like an offset (x, y). */
    protected abstract fun seekTo(targetTimeMs: Long)

    /** Whether a drag starts without waiting for the touch slop. */
    protected abstract fun isReady(): Boolean

    internal suspend fun clearPending() {
        handle?.let { pending ->
            dispatcher?.emit(
                DragInteraction.Cancel(pending)
            )
            handle = null
        }
        seekTo(Offset.Zero.packedValue)
    }

    internal suspend fun attachPending(c: LongResult) {
        // The previous job is cancelled before a new one is sent, so at most one job is
        // outstanding per node.
        handle?.let { pending ->
            dispatcher?.emit(
                DragInteraction.Cancel(pending)
            )
        }
        val newHandle = DragInteraction.Start()
        dispatcher?.emit(newHandle)
        // The handle is kept even when the dispatcher is null.
        handle = newHandle
        applyOffset(c.value)
    }

    internal suspend fun detachPending(c: TimeOffsetValue) {
        // The job is finished here, not cancelled, and the drag stops with the given velocity.
        handle?.let { pending ->
            dispatcher?.emit(
                DragInteraction.Stop(pending)
            )
            handle = null
        }
        seekTo(c.offsetNanos)
    }

    /**
     * Uses tryEmit because this runs from non-suspending callers. A failed emit is ignored, and
     * the handle is cleared anyway.
     */
    private fun releasePending() {
        handle?.let { pending ->
            dispatcher?.tryEmit(
                DragInteraction.Cancel(pending)
            )
            handle = null
        }
    }

    fun updateConfig(
        newScope: (PointerInputChange) -> Boolean,
        newEnabled: Boolean,
        newDispatcher: MutableInteractionSource?,
        newConfig: Orientation?,
        newIsProbablyMoving: Boolean
    ) {
        scope = newScope
        var updated = newIsProbablyMoving
        if (enabled != newEnabled) {
            enabled = newEnabled
            // Disabling drops the job and the delegate. The delegate is rebuilt on the next
            // pointer event while enabled.
            if (!newEnabled) {
                releasePending()
                val presentation = presentation
                if (presentation != null) {
                    undelegate(presentation)
                }
                this.presentation = null
            }
            updated = true
        }
        // The job is released before the swap, so its cancel reaches the dispatcher that received
        // it.
        if (dispatcher != newDispatcher) {
            releasePending()
            dispatcher = newDispatcher
        }
        // Compares by identity, so an equal but distinct config still counts as a change.
        if (config !== newConfig) {
            config = newConfig
            updated = true
        }
        if (updated) {
            presentation?.resetPointerInputHandler()
        }
    }

    override fun onCancelPointerInput() = presentation?.onCancelPointerInput().let { Unit }

    override fun onPointerEvent(pointerEvent: PointerEvent, pass: PointerEventPass, bounds: IntSize) {
        // The pointer input delegate is created lazily on the first event while enabled.
        if (enabled && presentation == null) {
            val pointerInputDelegate = delegate(SuspendingPointerInputModifierNode(PointerInputBlock(this, null, 22)))
            presentation = pointerInputDelegate
        }
        presentation?.onPointerEvent(pointerEvent, pass, bounds)
    }

    override fun onDetach() {
        attached = false
        releasePending()
    }

    /** Detects drags and sends them into the node's channel, starting its listening coroutine on the first one. */
    internal suspend fun detectDrags(pointerScope: PointerInputScope) {
        val velocityTracker = VelocityTracker()
        pointerScope.detectDragGestures(
            onDragStart = { start ->
                if (!attached) {
                    if (channel == null) channel = Channel(Channel.UNLIMITED)
                    attached = true
                    PendingDragEvents.listen(this)
                }
                channel?.trySend(LongResult(start.packedValue))
            },
            onDragEnd = {
                val velocity = velocityTracker.calculateVelocity()
                velocityTracker.resetTracking()
                // The velocity travels packed like an offset (x, y).
                channel?.trySend(TimeOffsetValue(Offset(velocity.x, velocity.y).packedValue))
            },
            onDragCancel = { channel?.trySend(PendingCancel) },
            onDrag = { change, delta ->
                if (scope(change)) {
                    velocityTracker.addPointerInputChange(change)
                    channel?.trySend(PendingDelta(delta.packedValue))
                }
            },
        )
    }
}

/** A drag moved by the packed offset. */
internal class PendingDelta(@JvmField val delta: Long)

/** The drag was cancelled. */
internal object PendingCancel

/** The pointer input handler of an [AbstractPendingNode] (kind only tells call sites apart). */
@Suppress("UNUSED_PARAMETER")
internal fun PointerInputBlock(node: AbstractPendingNode, unused: Any?, kind: Int): suspend PointerInputScope.() -> Unit =
    { node.detectDrags(this) }

/** The coroutine that turns an [AbstractPendingNode]'s drag events into its start, deltas and stop. */
internal object PendingDragEvents {
    fun listen(node: AbstractPendingNode) {
        node.coroutineScope.launch {
            while (true) {
                var event = node.channel?.receive()
                if (event !is LongResult) continue
                node.attachPending(event)
                try {
                    val forEachDelta: suspend (suspend (Long) -> Unit) -> Unit = { processDelta ->
                        while (event !is TimeOffsetValue && event !== PendingCancel) {
                            (event as? PendingDelta)?.let { processDelta(it.delta) }
                            event = node.channel?.receive()
                        }
                    }
                    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                        node.mergeStates(forEachDelta as Function2<*, *, *>, continuation)
                    }
                    val last = event
                    if (last is TimeOffsetValue) node.detachPending(last) else node.clearPending()
                } catch (cancelled: kotlinx.coroutines.CancellationException) {
                    node.clearPending()
                }
            }
        }
    }
}
