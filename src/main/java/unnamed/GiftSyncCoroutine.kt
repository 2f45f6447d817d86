/*
 * Records a battle gift with the repository. Only when that recording fails does it refund the
 * sender's coins and report the result through the view model's state flow. The refund is built
 * from the profile snapshot the caller passes in.
 */
package unnamed

import android.util.Log
import com.fennoro.datingapp.data.Battle
import com.fennoro.datingapp.data.UserProfile
import kotlinx.coroutines.flow.update

internal class GiftSyncCoroutine(
    private val viewModel: DatingViewModel,
    private val battle: Battle,
    private val userId: String,
    private val team: Int,
    private val points: Int,
    private val profile: UserProfile,
    private val coinsGift: Int,
) {
    suspend operator fun invoke() {
        val repository = viewModel.repository
        repository.recordGiftSync(
            battleId = battle.id,
            senderUserId = userId,
            giftType = "GIFT",
            metadata = mapOf("team" to team, "points" to points),
        ).onFailure { t ->
            Log.e("DatingViewModel", "supportGirl GIFT sync", t)
            // Give the spent coins back to the sender.
            val refunded = profile.withCoinBalance(profile.coins + coinsGift)
            // runCatching turns a thrown save error into a false flag, so the state update below
            // still runs. For example, profile.coins 200 with coinsGift 50 saves a profile holding
            // 250.
            val saved = runCatching { repository.saveUserProfile(refunded) }
                .onFailure { e -> Log.e("DatingViewModel", "supportGirl GIFT refund save", e) }
                .isSuccess
            viewModel.stateFlow.update {
                // The refunded profile and balance reach the UI state only if the save succeeded.
                // Otherwise only errorMessage changes.
                if (saved) {
                    it.copy(
                        currentUser = refunded,
                        coinBalance = refunded.coins,
                        errorMessage = t.message ?: "Gift sync failed; coins restored.",
                    )
                } else {
                    it.copy(errorMessage = "Gift sync failed; coins could not be restored.")
                }
            }
        }
    }

}
