package unnamed

import androidx.compose.runtime.MutableState

/**
 * A screen asks for face verification, with [purpose] the action (a Thunk, or null for none) to run
 * after it passes: an approved user is let through at once (the action runs now, as it would after
 * passing), anyone else gets the face verification screen with the request kept for after it.
 */
class StateTripleLambda(
    private val uiState: MutableState<Any?>,
    private val faceRequest: MutableState<Any?>,
    private val faceVerification: MutableState<Any?>,
    private val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(purpose: Any?): Any? {
        val user = (uiState.value as DatingUiState).currentUser
        if (user != null && user.isCallVerificationApproved) {
            faceRequest.value = null
            (purpose as Thunk?)?.invoke()
        } else {
            faceRequest.value = purpose
            faceVerification.value = true
        }
        return Unit
    }
}
