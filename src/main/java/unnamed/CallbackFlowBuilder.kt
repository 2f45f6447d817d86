/*
 * Runs a callbackFlow block through the parent collection, then fails unless the block left its
 * channel closed for send; d rebuilds the same block with new context, capacity and overflow
 * settings.
 */
package unnamed

/**
 * Provide assert for `callbackFlow` [build block][FlowBuilder].
 */
class CallbackFlowBuilder<T>(
    @JvmField val f: FlowBuilder<T>,
    context: kr0,
    capacity: Int,
    onBufferOverflow: v20
) : od0<T>(f, context, capacity, onBufferOverflow) {
    override fun d(context: kr0, capacity: Int, onBufferOverflow: v20) =
        CallbackFlowBuilder(f, context, capacity, onBufferOverflow)

    override suspend fun c(collector: Builders<T>) {
        super.c(collector)
        // An open channel at this point means the block returned without closing it.
        if ((collector as StateSink<*>).channel.isClosedForSend()) return
        throw IllegalStateException("'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\nOtherwise, a callback/listener may leak in case of external cancellation.\nSee callbackFlow API documentation for the details.")
    }

}
