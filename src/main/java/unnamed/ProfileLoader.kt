/*
 * Serves two separate jobs, chosen by constructor. Built from ids and a DatingViewModel,
 * loadProfiles resolves each id to a profile and writes the list to followedProfiles in the view
 * model's state flow. Built from Coil engine inputs, loadBitmaps turns a decoded drawable into a
 * bitmap, runs each transformation in order and wraps the result in a new decoded image. Each
 * method forces the fields the other constructor leaves null with !!, so calling the method of the
 * other role throws NullPointerException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import com.google.firebase.firestore.Source
import com.fennoro.datingapp.data.UserProfile
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update
import coil.EventListener as ImageEventListener
import coil.intercept.EngineInterceptor as ImageEngine
import coil.intercept.EngineInterceptor.ExecuteResult as DecodedImage
import coil.request.ImageRequest as ImageLoadRequest
import coil.request.Options as ImageConfig
import coil.transform.Transformation as BitmapTransformation
import coil.util.DrawableUtils.convertToBitmap
import coil.util.VALID_TRANSFORMATION_CONFIGS as VALID_BITMAP_CONFIGS

class ProfileLoader private constructor(
    private val ids: List<String>,
    private val repository: DatingViewModel?,
    private val engine: ImageEngine?,
    private val result: DecodedImage?,
    private val imageConfig: ImageConfig?,
    private val transformations: List<BitmapTransformation>,
    private val eventListener: ImageEventListener?,
    private val request: ImageLoadRequest?,
) {
    constructor(ids: List<String>, repository: DatingViewModel) :
        this(ids, repository, null, null, null, emptyList(), null, null)

    constructor(
        engine: ImageEngine,
        result: DecodedImage,
        imageConfig: ImageConfig,
        transformations: List<BitmapTransformation>,
        eventListener: ImageEventListener,
        request: ImageLoadRequest,
    ) : this(emptyList(), null, engine, result, imageConfig, transformations, eventListener, request)

    suspend fun CoroutineScope.loadBitmaps(): DecodedImage {
        val image = result!!
        val options = imageConfig!!
        val source = image.drawable
        var output = if (source is BitmapDrawable) {
            val bitmap = source.bitmap
            // A null config is checked as ARGB_8888; a bitmap that passes is passed on by
            // reference as the first transform input.
            val desiredConfig = bitmap.config ?: Bitmap.Config.ARGB_8888
            // Bitmaps in an unsupported config are redrawn before transforming
            if (desiredConfig in VALID_BITMAP_CONFIGS) {
                bitmap
            } else {
                convertToBitmap(
                    source,
                    options.config,
                    options.size,
                    options.scale,
                    options.allowInexactSize,
                )
            }
        } else {
            // Non-bitmap drawables are always rasterized with the options' config, size, scale and
            // inexact-size flag.
            convertToBitmap(
                source,
                options.config,
                options.size,
                options.scale,
                options.allowInexactSize,
            )
        }
        // ensureActive checks the receiver scope after each transform, so cancellation stops the
        // chain between steps with CancellationException, not in the middle of one.
        for (index in 0 until transformations.size) {
            output = transformations[index].transform(output, options.size)
            ensureActive()
        }
        // The new drawable replaces the original, while the sampling flag, data source and disk
        // cache key carry over unchanged.
        return DecodedImage(
            BitmapDrawable(request!!.context.resources, output),
            image.isSampled,
            image.dataSource,
            image.diskCacheKey,
        )
    }

    suspend fun loadProfiles(): Any {
        val repository = this.repository!!
        val state = repository.stateFlow

        // An empty id list clears followedProfiles without calling the repository.
        if (ids.isEmpty()) {
            state.update { it.copy(followedProfiles = emptyList()) }
            return Unit
        }

        // The lookup uses this snapshot, so profiles added to state during the fetches below are
        // not seen; the final update replaces only followedProfiles.
        val currentState = state.value

        // Later collections win when the same id appears more than once
        val knownProfiles = sequenceOf<Collection<UserProfile>>(
            currentState.discoverProfiles,
            currentState.likedProfiles,
            currentState.followerProfiles,
            currentState.visitorProfiles,
            currentState.profiles,
        ).flatten().associateBy { it.id }.toMutableMap()

        // Order per id: profiles already in state, then a repository fetch where any failure
        // other than cancellation counts as missing, then a placeholder. Output keeps the order,
        // length and duplicates of ids.
        val resolved = ids.map { userId ->
            knownProfiles[userId]
                ?: runCatching {
                    // Fetches run one after another in id order, and fetched profiles are not
                    // added to knownProfiles, so an unknown id repeated in ids is fetched once per
                    // occurrence.
                    repository.repository.fetchUserProfile(userId, Source.DEFAULT)
                }.onFailure { if (it is CancellationException) throw it }.getOrNull()
                ?: UserProfile(
                    id = userId,
                    name = "User",
                )
        }

        // For example, ids [a, b, a] with a in likedProfiles and b's fetch failing give [a's
        // profile, a "User" placeholder for b, a's profile].
        state.update { it.copy(followedProfiles = resolved) }

        return Unit
    }
}
