package unnamed

import android.net.Uri
import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * The face verification request: the selfie at [uri] is uploaded, the signed-in user is marked
 * verified with it, and [onResult] gets true. A failure hands its message to [onError] and false to
 * [onResult].
 */
class HandleUriBlock(
    private val viewModel: DatingViewModel,
    private val uri: Uri,
    private val onResult: (Any?) -> Any?,
    private val onError: (Any?) -> Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val uid = viewModel.auth.currentUser?.uid ?: error("Not signed in")
            val imageUrl = viewModel.repository.uploadFaceVerificationImage(uri)
            viewModel.repository.writeVerificationApproved(uid, imageUrl)
            onResult(true)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("DatingViewModel", "face verification upload", e)
            onError(e.message ?: "Face verification failed")
            onResult(false)
        }
    }
}
