/*
 * A pointer-input modifier node that keeps at most one drag interaction open and reports its
 * start, stop and cancel to an optional interaction source, leaving offsets, seeking and readiness
 * to subclasses. Pointer events go to a suspending pointer-input delegate that is built on the
 * first event received while enabled. updateConfig swaps the settings and restarts that delegate's
 * handler when the enabled state or orientation changes or the caller requests it. Any open
 * interaction is cancelled when the node is disabled, when the interaction source is replaced and
 * when the node detaches.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNode
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.channels.Channel

internal abstract class AbstractPendingNode(
    @JvmField var scope : (PointerInputChange) -> Boolean,
    private var enabled: Boolean,
    private var dispatcher: MutableInteractionSource?,
    private var config: Orientation?,
) : DelegatingNode(), PointerInputModifierNode, CompositionLocalConsumerModifierNode {
    /**
     * Channel typed as Any; this class only declares it and leaves creating and using it to other
     * code.
     */
    @JvmField var channel: Channel<Any>? = null

    /**
     * The Start of the open drag; null means no interaction is in progress, and every later Stop
     * or Cancel must refer to this same object.
     */
    private var handle: DragInteraction.Start? = null

    @JvmField var attached = false

    /**
     * Stays null until the first pointer event while enabled, and is reset to null when the node
     * is disabled.
     */
    private var presentation: SuspendingPointerInputModifierNode? = null

    abstract suspend fun mergeStates(forEachDelta: suspend ((Any) -> Unit) -> Unit)

    protected abstract fun applyOffset(offset: Long)

    protected abstract fun seekTo(targetTimeMs: Long)

    protected abstract fun isReady(): Boolean

    private suspend fun clearPending() {
        handle?.let { pending ->
            dispatcher?.emit(
                DragInteraction.Cancel(pending)
            )
            handle = null
        }
        // The seek to zero runs even when no interaction was open.
        seekTo(0.toLong())
    }

    protected suspend fun attachPending(c: LongResult) {
        // An interaction that is already open is cancelled first, so the source never sees two
        // Starts without an end in between.
        handle?.let { pending ->
            dispatcher?.emit(
                DragInteraction.Cancel(pending)
            )
        }
        val newHandle= DragInteraction.Start()
        dispatcher?.emit(newHandle)
        handle = newHandle
        // The offset is applied only after the new Start has been emitted and stored.
        applyOffset(c.value)
    }

    protected suspend fun detachPending(c: TimeOffsetValue) {
        handle?.let { pending ->
            dispatcher?.emit(
                DragInteraction.Stop(pending)
            )
            handle = null
        }
        // The seek to the stored offset runs even when no interaction was open.
        seekTo(c.offsetNanos)
    }

    /**
     * Uses tryEmit because it is called from non-suspending code; a rejected emit is dropped, and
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
        // Starts from the caller's flag, so a handler reset can be forced even when no setting
        // changed.
        var updated = newIsProbablyMoving
        if (enabled != newEnabled) {
            enabled = newEnabled
            if (!newEnabled) {
                // Disabling cancels the open drag and removes the delegate; re-enabling leaves it
                // null until the next pointer event rebuilds it.
                releasePending()
                val presentation = presentation
                if (presentation != null) {
                    undelegate(presentation)
                }
                this.presentation = null
            }
            updated = true
        }
        if (dispatcher != newDispatcher) {
            // The Cancel goes to the old source that saw the Start, before the new source is
            // stored.
            releasePending()
            dispatcher = newDispatcher
        }
        // Orientation values are compared by reference, not by equality.
        if (config !== newConfig) {
            config = newConfig
            updated = true
        }
        if (updated) {
            presentation?.resetPointerInputHandler()
        }
    }

    /**
     * Forwards the cancel only when a delegate exists; the let makes the result Unit in both
     * cases.
     */
    override fun onCancelPointerInput() = presentation?.onCancelPointerInput().let { Unit }

    override fun onPointerEvent(pointerEvent: PointerEvent, pass: PointerEventPass, bounds: IntSize) {
        // The pointer input delegate is created lazily on the first event while enabled.
        if (enabled && presentation == null) {
            val pointerInputDelegate = SuspendingPointerInputModifierNode(PointerInputBlock(this, null, 22))
            delegate(pointerInputDelegate)
            presentation = pointerInputDelegate
        }
        presentation?.onPointerEvent(pointerEvent, pass, bounds)
    }

    override fun onDetach() {
        attached = false
        releasePending()
    }
}
