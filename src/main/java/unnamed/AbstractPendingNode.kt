package unnamed

internal abstract class AbstractPendingNode(
    private var scope : InputFilter,
    private var enabled: Boolean,
    private var dispatcher: ActionFlow?,
    private var config: ModifierConfig,
) : NodeBase(), PointerInputModifier, NestedScrollParent {
    var owner: ModifierOwner? = null

    private var handle: PendingJob? = null

    private var attached = false

    private var presentation: PointerInputDelegate? = null

    abstract fun mergeStates(first: NodeState, second: NodeState): Any?

    protected abstract fun applyOffset(offset: Long)

    protected abstract fun seekTo(targetTimeMs: Long)

    protected abstract fun isReady(): Boolean

    private suspend fun clearPending() {
        handle?.let { pending ->
            dispatcher?.send(
                PendingJobCancel(pending)
            )
            handle = null
        }
        seekTo(0.toLong())
    }

    protected suspend fun attachPending(c: LongResult) {
        // The previous job is cancelled before a new one is sent, so at most one job is
        // outstanding per node.
        handle?.let { pending ->
            dispatcher?.send(
                PendingJobCancel(pending)
            )
        }
        val newHandle= PendingJob()
        dispatcher?.send(newHandle)
        // The handle is kept even when the dispatcher is null.
        handle = newHandle
        applyOffset(c.value)
    }

    protected suspend fun detachPending(c: TimeOffsetValue) {
        // The job is finished here, not cancelled, and playback seeks to the given offset.
        handle?.let { pending ->
            dispatcher?.send(
                PendingJobFinish(pending)
            )
            handle = null
        }
        seekTo(c.offsetNanos)
    }

    /**
     * Uses trySend because this runs from non-suspending callers. A failed send is ignored, and
     * the handle is cleared anyway.
     */
    private fun releasePending() {
        handle?.let { pending ->
            dispatcher?.trySend(
                PendingJobCancel(pending)
            )
            handle = null
        }
    }

    fun updateConfig(
        newScope: InputFilter,
        newEnabled: Boolean,
        newDispatcher: ActionFlow?,
        newConfig: ModifierConfig,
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
                    removeDelegate(presentation)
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
            presentation?.resetHandler()
        }
    }

    override fun onReset() = presentation?.onReset().let { Unit }

    override fun onPointerEvent(pointerEvent: PointerEvent, pass: PointerEventPass, bounds: Long) {
        // The pointer input delegate is created lazily on the first event while enabled.
        if (enabled && presentation == null) {
            val pointerInputDelegate = PointerInputDelegate(null, null, null, PointerInputBlock(this, null, 22))
            addDelegate(pointerInputDelegate)
            presentation = pointerInputDelegate
        }
        presentation?.onPointerEvent(pointerEvent, pass, bounds)
    }

    override fun onDetach() {
        attached = false
        releasePending()
    }
}
