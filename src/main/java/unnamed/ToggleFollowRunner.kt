/*
 * Runs one of two jobs chosen by kind. Kinds 0 and 1 watch a scroll state through snapshotFlow and
 * hand each distinct value to a delayed collector, but only when the follow flag matches the kind.
 * Every other kind, including the -1 set by the secondary constructor, writes a follow change
 * through the view model's repository and rolls the UI state back on failure. The untyped fields
 * are cast to different types on each path.
 */
package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import android.util.Log
import com.fennoro.datingapp.data.UserProfile
import kotlinx.coroutines.CoroutineScope

class ToggleFollowRunner(
    private val kind: Int,
    private val isFollowing: Boolean,
    private val session: Any?,
    private val viewModelState: Any,
    private val profileList: List<Any?>,
    private val targetId: Any,
    private val profile: Any,
    private val otherProfile: Any,
    
) : suspend (CoroutineScope) -> Unit
{
    /**
     * The view model's follow toggle: [followerId] follows or unfollows [target] as [follow] says;
     * on failure the profile and list from before the optimistic change come back.
     */
    constructor(
        viewModel: DatingViewModel,
        followerId: String,
        target: UserProfile,
        follow: Boolean,
        previousProfile: UserProfile,
        previousProfiles: List<UserProfile>,
        @Suppress("UNUSED_PARAMETER") continuation: Any?,
    ) : this(-1, follow, null, viewModel, previousProfiles, followerId, target, previousProfile)

    // Lets the runner serve as a suspend block on a scope, and the scope itself is not used.
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke()
    {
        // Example: kind 0 with isFollowing false returns at once, while kind 1 with isFollowing
        // false goes on to collect.
        when (kind) 
        {
            0 -> {
               if (!isFollowing)
               {
                   return
               }
           }
            
            1 -> {
                if (isFollowing)
                {
                    return
                }
            } else ->
            {
                toggleFollow()
                return
            }
        }
        
        // The secondary constructor's null session never gets here, because its kind of -1 takes
        // the else branch.
        val swipeState = session as ScrollState
        val holder = viewModelState as MutableState<() -> Unit>
        
        val source = snapshotFlow(
            ProfileFlowSource(
                swipeState,
                if (kind == 0) 1 else 2
            )
        )
        
        // Drops repeated equal snapshot values, so the collector sees each change once.
        val flow = source.distinctUntilChanged()
        var collector = DelayedCollector(
            holder,
            profileList as List<Any>,
            swipeState,
            targetId as MutableState<Int>,
            profile as MutableState<Boolean>,
            otherProfile as MutableIntState,
            if (kind == 0) 1 else 2
        )
        
        // Suspends until collection stops, normally when the calling coroutine is cancelled.
        flow.collect(
            collector
        )
        
        return
    }
    
    private suspend fun toggleFollow()
    {
        val viewModel = viewModelState as DatingViewModel
        
        try 
        {
            // On this path targetId holds the follower id and profile holds the target, as the
            // secondary constructor maps them.
            val followerId = targetId as String
            val target = profile as UserProfile
            // Wraps the repository call so that a thrown error is handled below instead of
            // escaping, and success leaves the UI state untouched.
            val result = runCatching {
                viewModel.repository
                    .setFollowRelationship(followerId, target.id, isFollowing)
            }
            
            val error = result.exceptionOrNull()
            
            if (error != null) 
            {
                Log.e("DatingViewModel", "toggleFollowProfile failed", error)
                val stateFlow = viewModel.stateFlow
                
                // Retries until compareAndSet succeeds. If another coroutine writes the state
                // between the read and the update, the new value is read again and the rollback is
                // applied to it.
                do 
                {
                    val value = stateFlow.value
                    // otherProfile holds the profile from before the optimistic change.
                    val selected = otherProfile as UserProfile
                    val profiles = profileList
                    val current = value as DatingUiState
                    // Falls back to a fixed text when the exception has no message.
                    val message =
                        error.message ?: "Could not update follow"
                    
                    val updated = DatingViewModel.withSocialProfiles(
                        state = current.copy(
                            profiles = profiles as List<UserProfile>,
                            currentUser = selected,
                            userMessage = message
                        )
                    )
                    
                } while (
                
                    !stateFlow.compareAndSet(
                        expect = value,
                        update = updated
                    )
                )
            } 
        } 
        finally 
        {
            // Cleared on success, on failure and on cancellation.
            viewModel.autoPlayJob = null
        }
    }
    
}
