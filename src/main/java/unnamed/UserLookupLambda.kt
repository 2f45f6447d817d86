package unnamed

import androidx.compose.runtime.MutableState

/** Looks a user id up in the UI state: 9 gives the display name, 10 the photo url. */
class UserLookupLambda(private val uiState: MutableState<Any?>, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(userId: Any?): Any? {
        val state = uiState.value as DatingUiState
        val id = userId as String
        return when (kind) {
            9 -> state.resolveDisplayName(id)
            else -> (state.profileCache[id] ?: state.profiles.firstOrNull { it.id == id })?.photoUrl
        }
    }
}
