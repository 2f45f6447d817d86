package unnamed

import android.net.Uri
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.fennoro.datingapp.MainActivity
import kotlinx.coroutines.launch

/**
 * The face verification screen's result, (selfie uri, whether a face was found): the selfie is
 * uploaded and, with a face, the verification is written as approved and the profile reloaded.
 * The screen then closes; a pending "live" request opens the go-live dialog.
 */
class PermissionLambda(
    private val uiState: MutableState<Any?>,
    private val liveFlag: MutableState<Any?>,
    private val activity: MainActivity,
    private val faceVerification: MutableState<Any?>,
    private val faceRequest: MutableState<Any?>,
    private val kind: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(selfie: Any?, faceFound: Any?): Any? {
        val viewModel = activity.viewModel
        val uid = viewModel.auth.currentUser?.uid
        if (uid != null && selfie is Uri && faceFound == true) {
            viewModel.viewModelScope.launch {
                try {
                    val url = viewModel.repository.uploadFaceVerificationImage(selfie)
                    viewModel.repository.writeVerificationApproved(uid, url)
                    viewModel.refreshCurrentUserProfile()
                } catch (e: Exception) {
                    Log.e("MainActivity", "face verification", e)
                    viewModel.showError("Face verification failed")
                }
            }
        } else if (faceFound != true) {
            viewModel.showError("No face found. Try again in good light.")
            return Unit
        }
        faceVerification.value = false
        if (faceRequest.value == "live") liveFlag.value = true
        faceRequest.value = null
        return Unit
    }
}
