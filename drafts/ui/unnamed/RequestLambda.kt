package unnamed

import androidx.compose.runtime.MutableState
import com.fennoro.datingapp.MainActivity

/**
 * "Go live" from the own profile: the profile screen closes and the go-live dialog opens; a host
 * without face verification is told so by the view model instead.
 */
class RequestLambda(
    private val uiState: MutableState<Any?>,
    private val liveFlag: MutableState<Any?>,
    private val activity: MainActivity,
    private val profileScreen: MutableState<Any?>
) : Callback2 {
    override fun onEvent() {
        val user = (uiState.value as DatingUiState).currentUser
        if (user != null && user.role == com.fennoro.datingapp.data.UserRole.GIRL && !user.isCallVerificationApproved) {
            activity.viewModel.showError("Face verification required to start live session.")
            return
        }
        profileScreen.value = false
        liveFlag.value = true
    }
}
