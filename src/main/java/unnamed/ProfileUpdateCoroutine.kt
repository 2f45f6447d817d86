package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Kind 0: the discover list reloaded for the filter the profile screen just set (the gender, the
 * premium flag) as seen by [userId].
 */
class ProfileUpdateCoroutine(
    @Suppress("unused") private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val viewModel: DatingViewModel,
    private val gender: String,
    private val userId: String,
    private val premium: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.refreshDiscover(gender, premium, userId)
    }
}
