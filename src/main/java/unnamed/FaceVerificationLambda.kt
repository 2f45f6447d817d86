package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.fennoro.datingapp.data.UserRole
import com.fennoro.datingapp.data.VerificationStatus
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Once a signed-in host (role GIRL) is loaded and the permission onboarding is done, offers face
 * verification (the private-call offer) when she has not submitted it yet; once a session.
 */
class FaceVerificationLambda(
    private val context: Context,
    private val uiState: MutableState<Any?>,
    private val onboardingComplete: MutableState<Any?>,
    private val offerShown: MutableState<Any?>,
    private val privateOffer: MutableState<Any?>,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = uiState.value as DatingUiState
        val user = state.currentUser ?: return
        if (!state.isSignedIn() || !state.bootstrapped || onboardingComplete.value != true || offerShown.value == true) return
        if (user.role == UserRole.GIRL && !user.isFaceVerified &&
            user.faceVerificationStatus == VerificationStatus.NOT_SUBMITTED
        ) {
            offerShown.value = true
            privateOffer.value = true
        }
    }
}
