/*
 * Run as a suspend effect body, it clears two Compose flags once the UI state reports no signed-in
 * user.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** On sign-out, forgets that the private-call offer was shown and closes it. */
class MainActivityLambda2(
    private val uiState: MutableState<Any?>,
    private val offerShown: Any?,
    private val privateOffer: Any?,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The value must be a DatingUiState; while signed in, this returns before either flag
        // changes.
        if ((uiState.value as DatingUiState).isSignedIn()) return
        @Suppress("UNCHECKED_CAST")
        (offerShown as MutableState<Any?>).value = false
        @Suppress("UNCHECKED_CAST")
        (privateOffer as MutableState<Any?>).value = false
    }
}
