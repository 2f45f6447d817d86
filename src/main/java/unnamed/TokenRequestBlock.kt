package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Asks the token source (the view model's suspending getAgoraToken(channel, isPublisher)) for an
 * Agora token of a channel: kinds 0 and 1 are a publisher's (host, audio-party host), kind 2 a
 * watcher's.
 */
class TokenRequestBlock(
    private val tokenSource: Function3<Any?, Any?, Any?, Any?>,
    private val channelName: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> String? {
    override suspend fun invoke(scope: CoroutineScope): String? =
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            tokenSource.invoke(channelName, kind != 2, continuation)
        } as String?
}
