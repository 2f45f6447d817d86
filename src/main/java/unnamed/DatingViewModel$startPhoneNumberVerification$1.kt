package unnamed

import com.google.firebase.FirebaseException
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthProvider
import kotlinx.coroutines.flow.update

/**
 * The phone verification's callbacks for the view model: a code sent shows the code screen, an
 * instant verification signs in, a failure shows its message.
 */
class `DatingViewModel$startPhoneNumberVerification$1`(
    private val viewModel: DatingViewModel,
) : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
    override fun onVerificationCompleted(credential: PhoneAuthCredential) {
        viewModel.linkCredential(credential)
    }

    override fun onVerificationFailed(e: FirebaseException) {
        viewModel.stateFlow.update { it.copy(isLoading = false, isOtpSent = false, loginError = e.message) }
    }

    override fun onCodeSent(verificationId: String, token: PhoneAuthProvider.ForceResendingToken) {
        viewModel.verificationId = verificationId
        viewModel.stateFlow.update { it.copy(isLoading = false, isOtpSent = true, loginError = null) }
    }
}
