package unnamed

import com.fennoro.datingapp.data.UserProfile
import kotlinx.coroutines.CoroutineScope

/** The price dialog's save on the view model's scope: kind 3 saves the edited profile. */
class TimeoutLambda(
    private val kind: Int,
    completion: kotlin.coroutines.Continuation<*>?,
    private val viewModel: DatingViewModel,
    private val profile: UserProfile
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.saveProfile(profile)
    }
}
