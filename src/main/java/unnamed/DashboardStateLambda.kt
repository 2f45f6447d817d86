package unnamed

import androidx.compose.runtime.MutableState
import com.fennoro.datingapp.data.UserRole

/**
 * Opens the game battles from the dashboard. A host (role GIRL) must have passed face
 * verification first: without it the face verification screen opens, with the battles kept as the
 * action to run once she passes.
 */
class DashboardStateLambda(
    private val uiState: MutableState<Any?>,
    private val followUpFlow: MutableState<Any?>,
    private val faceRequest: MutableState<Any?>,
    private val faceVerification: MutableState<Any?>
) : Thunk {
    override fun invoke(): Any? {
        val user = (uiState.value as DatingUiState).currentUser
        if (user != null && user.role == UserRole.GIRL && !user.isCallVerificationApproved) {
            faceRequest.value = object : Thunk {
                override fun invoke(): Any? {
                    followUpFlow.value = true
                    return Unit
                }
            }
            faceVerification.value = true
        } else {
            followUpFlow.value = true
        }
        return Unit
    }
}
