package unnamed

import android.net.Uri
import android.util.Log

/**
 * Uploads a local profile photo and local gallery images, saves the profile and updates the UI state.
 */
internal class ProfileUploadUpdater(
    private val photoUrl: String,
    private val viewModel: DatingViewModel,
    private val galleryUris: List<String>,
    private val firstName: String,
    private val age: Int,
    private val location: String,
    private val bio: String,
    private val interests: String,
    private val lookingFor: String,
    private val heightCm: String,
    private val occupation: String,
) {

    suspend fun run() {
        val _uiState = viewModel.stateFlow
        try {
            var photoUrl: String = photoUrl
            // A blank photo is saved as an empty string rather than uploaded.
            if (photoUrl.isBlank()) {
                photoUrl = ""
            } else if (photoUrl.startsWith("http://", true) || photoUrl.startsWith("https://", true)) {
                // Already a remote URL, nothing to upload.
            } else {
                val u = Uri.parse(photoUrl)
                val repository2 = viewModel.repository
                photoUrl = repository2.uploadProfilePhoto(u)
            }
            val mutableList = ArrayList<String>(galleryUris.size)
            val iterator = galleryUris.iterator()
            while (iterator.hasNext()) {
                val galleryUrl = iterator.next()
                var uploadedUrl = galleryUrl
                if (!galleryUrl.startsWith("http://", true) && !galleryUrl.startsWith("https://", true)) {
                    val u2 = Uri.parse(galleryUrl)
                    val repository3 = viewModel.repository
                    uploadedUrl = repository3.uploadGalleryImage(u2)
                }
                mutableList.add(uploadedUrl)
            }
            Log.d(
                "DatingViewModel",
                "updateProfileWithUploads: photoLen=" + photoUrl.length + " galleryUrls=" + mutableList.size
            )
            DatingViewModel.saveUserProfile(
                viewModel,
                firstName,
                age,
                location,
                bio,
                interests,
                lookingFor,
                heightCm,
                photoUrl,
                mutableList,
                occupation
            )
            // compareAndSet retries with a fresh copy if another writer changed the state between
            // the read and the set, so that writer's changes are not overwritten.
            do {
                val old = _uiState.value
            } while (!_uiState.compareAndSet(old, old.copy(isLoading = false)))
        } catch (e: Exception) {
            Log.e("DatingViewModel", "Error updating profile", e)
            // errorMessage embeds e.message, which reads as "null" when the exception carries no
            // message.
            do {
                val old3 = _uiState.value
            } while (!_uiState.compareAndSet(
                    old3,
                    old3.copy(
                        isLoading = false,
                        errorMessage = "Failed to update profile: " + e.message
                    )
                )
            )
        }
    }
}
