package unnamed

import androidx.compose.runtime.MutableState

// Runs action with a delegate built from the source state and the calling scope's provider.
class ProfileRefresher(
    val action: suspend (ScopedStateDelegate) -> Unit,
    val source: MutableState<Any?>
) {

    suspend fun refresh(scope: ProviderHolder) {
        // The provider is read from scope on every refresh call.
        action(ScopedStateDelegate(source, scope.getProvider()))
    }
}
