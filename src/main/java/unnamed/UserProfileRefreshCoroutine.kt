/*
 * Loads the profile for userId from the server and copies it into the view model's state flow,
 * with kind picking one of two variants. Kind 0 updates only the current user and coins. Any other
 * kind also sets the anonymous flag, gems, beans and earnings, and passes the copy through
 * normalizeState. It then calls vg2.D with a new ViewModelTask of kind 8, and finally clears the
 * pending live-discover refresh.
 */
package unnamed

import android.util.Log

import com.google.firebase.firestore.Source
import kotlinx.coroutines.CoroutineScope as tr0

final class UserProfileRefreshCoroutine(
    private val kind: Int,
    private val viewModel: DatingViewModel,
    private val userId: String,
) : suspend (tr0) -> Unit {

    override suspend fun invoke(scope: tr0) {
        when (kind) {
            0 -> {
                // runCatching keeps a failed fetch or update from escaping, and the failure is
                // only logged. A null profile leaves the state unchanged and logs nothing.
                val result = runCatching {
                    val profile = viewModel.repository.fetchUserProfile(userId, Source.SERVER)
                    if (profile != null) {
                        val uiState = viewModel.stateFlow
                        // This is a read, copy and compareAndSet loop. If another writer changed
                        // the state between the read and the set, compareAndSet fails and the copy
                        // is rebuilt from the newer value, so that writer's fields are not lost.
                        while (true) {
                            val value = uiState.value
                            if (uiState.compareAndSet(value, value.copy(currentUser = profile, coins = profile.coins))) break
                        }
                    }
                }
                val error = result.exceptionOrNull()
                if (error != null) {
                    Log.w("DatingViewModel", "processLuckyGifts refresh profile", error)
                }
            }
            else -> {
                try {
                    val result = runCatching {
                        val profile = viewModel.repository.fetchUserProfile(userId, Source.SERVER)
                        if (profile != null) {
                            val uiState = viewModel.stateFlow
                            while (true) {
                                val value = uiState.value
                                // The anonymous flag is read again on every retry. With no current
                                // Firebase user, it becomes false.
                                val firebaseUser = viewModel.auth.currentUser
                                if (uiState.compareAndSet(
                                        value,
                                        DatingViewModel.normalizeState(
                                            value.copy(
                                                currentUser = profile,
                                                isAnonymous = firebaseUser != null && firebaseUser.isAnonymous,
                                                coins = profile.coins,
                                                gems = profile.gems,
                                                beans = profile.beans,
                                                earnings = profile.earnings,
                                            )
                                        )
                                    )
                                ) break
                            }
                        }
                    }
                    val error = result.exceptionOrNull()
                    if (error != null) {
                        Log.w("DatingViewModel", "refreshLiveDiscover currentUser SERVER", error)
                    }
                    // This line is reached both after success and after a logged failure, because
                    // runCatching has already absorbed any error from the fetch.
                    vg2.D(wg2.L(viewModel), null, ViewModelTask(viewModel, null, 8), 3)
                } finally {
                    // The pending refresh is cleared whether the refresh succeeded or failed.
                    val uiState = viewModel.stateFlow
                    while (true) {
                        val value = uiState.value
                        if (uiState.compareAndSet(value, value.copy(pendingLiveDiscoverRefresh = null))) break
                    }
                }
            }
        }
    }
}
