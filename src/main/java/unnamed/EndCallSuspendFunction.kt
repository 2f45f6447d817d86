package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Declines an incoming call from its notification: the call's session is marked declined and the
 * view model drops the call (which clears the user's incoming invite).
 */
class EndCallSuspendFunction(
    private val viewModel: DatingViewModel,
    private val roomId: String,
    @Suppress("unused") private val callerId: String,
    @Suppress("unused") private val userId: String,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching { viewModel.repository.setCallSessionStatus(roomId, "DECLINED") }
        viewModel.clearCall(roomId)
    }
}
