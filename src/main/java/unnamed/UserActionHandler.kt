package unnamed

import android.net.Uri
import com.fennoro.datingapp.data.CoinPackage
import com.fennoro.datingapp.data.UserProfile
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update

class UserActionHandler(
    val viewModel: DatingViewModel,
    val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val c = viewModel
        when (kind) {
            0 -> c.fetchProfile(p1 as String)
            1 -> { c.setFollowState((p1 as UserProfile).id, true); c.setPhase(1) }
            2 -> { val profile = p1 as UserProfile; c.setPhase(0); c.setViewedProfile(profile, profile.id) }
            3 -> {
                val amount = p1 as Int
                val b1 = c.stateFlow
                if (b1.value.coinBalance < amount) return
                val recipientShare = amount / 2
                val remaining = b1.value.coinBalance - amount
                val profile = b1.value.currentUser?.copy(coins = remaining, rewardPoints = b1.value.rewardPoints + recipientShare) ?: return
                CoroutineLauncher.launch(c.viewModelScope, null, ProfileUpdateTask(1, null, c, profile), 3)
            }
            4 -> {
                val query = p1 as String
                val b1 = c.stateFlow
                if (query.length == 5) {
                    val matchedProfile = b1.value.profiles.find { it.profileNumber.toString() == query }
                    b1.update { it.copy(selectedProfile = matchedProfile) }
                } else if (b1.value.searchResult != null) {
                    b1.update { it.copy(selectedProfile = null) }
                }
            }
            5 -> c.setPhase(p1 as Int)
            6 -> c.setPhase(p1 as Int)
            7 -> {
                val uid = p1 as String
                val c2 = viewModel
                val b1 = c2.stateFlow
                val currentUserId = c2.auth.currentUser?.uid?.trim().orEmpty()
                if (currentUserId.isNotEmpty() && !uid.isBlank() && !b1.value.isGuest && b1.value.currentUser?.isGuest != true) {
                    CoroutineLauncher.launch(c2.viewModelScope, null, UserInteractionTask(c2, currentUserId, uid, null, 6), 3)
                }
            }
            8 -> {
                val s = p1 as String?
                if (s != null) { c.sendMessage(s); c.observeCall(s) } else c.resetStreamState()
            }
            9 -> { p1 as UserProfile; c.detachCallListener() }
            10 -> {
                val genderId = p1 as Int
                // Only 6, 14 and 17 are taken as they are; any other value falls back to 10.
                val gender = when (genderId) { 6 -> 6; 14 -> 14; 17 -> 17; else -> 10 }
                val c3 = viewModel
                val currentUserId = c3.auth.currentUser?.uid?.trim().orEmpty()
                val b2 = c3.stateFlow
                b2.update { it.copy(genderInput = gender.toString()) }
                if (currentUserId.isNotEmpty()) {
                    CoroutineLauncher.launch(c3.viewModelScope, null, GenderUpdateTask(gender, null, c3, currentUserId), 3)
                }
            }
            11 -> {
                val nickname = p1 as String
                val c5 = viewModel
                val b3 = c5.stateFlow
                val currentUserId = c5.auth.currentUser?.uid?.trim().orEmpty()
                if (currentUserId.isNotEmpty()) {
                    val targetId = if (!b3.value.isLoggedIn) b3.value.pkOpponent?.id?.trim().orEmpty() else currentUserId
                    if (targetId.isNotEmpty()) {
                        CoroutineLauncher.launch(c5.viewModelScope, null, UserRequestTask(c5, targetId, nickname, null, 12), 3)
                    }
                }
            }
            12 -> {
                val coverPath = p1 as String
                val c3 = viewModel
                val currentUserId = c3.auth.currentUser?.uid?.trim().orEmpty()
                if (currentUserId.isNotEmpty()) {
                    CoroutineLauncher.launch(c3.viewModelScope, null, UserRequestTask(c3, currentUserId, coverPath, null, 13), 3)
                }
            }
            13 -> {
                val likeCount = p1 as Int
                val c4 = viewModel
                val userId = c4.auth.currentUser?.uid ?: return
                if (likeCount <= 0) return
                CoroutineLauncher.launch(c4.viewModelScope, null, LikeSyncTask(c4, userId, likeCount, null, 1), 3)
            }
            14 -> c.setFollowState((p1 as UserProfile).id, true)
            15 -> c.toggleFollow(p1 as UserProfile)
            16 -> { c.fetchProfile((p1 as UserProfile).id); c.setPhase(2) }
            17 -> viewModel.logPurchaseStart(p1 as CoinPackage)
            18 -> CoroutineLauncher.launch(c.viewModelScope, null, UploadTask(c, p1 as Uri, null, 16), 3)
            19 -> c.sendLiveComment(p1 as String)
            20 -> { c.fetchProfile((p1 as UserProfile).id); c.setPhase(2) }
            21 -> c.startRandomPk(p1 as Int)
            22 -> c.startRandomPk(p1 as Int)
            23 -> {
                val profile = p1 as UserProfile
                val c7 = viewModel
                val b5 = c7.stateFlow
                val currentUserId = c7.auth.currentUser?.uid
                if (currentUserId != null && !b5.value.isGuest && b5.value.currentUser?.isGuest != true) {
                    val targetId = profile.id.trim()
                    if (!targetId.isBlank()) {
                        CoroutineLauncher.launch(c7.viewModelScope, null, UserRequestTask(c7, currentUserId, targetId, null, 8), 3)
                    }
                }
            }
            24 -> { c.setFollowState((p1 as UserProfile).id, true); c.setPhase(1) }
            25 -> { val profile = p1 as UserProfile; c.setPhase(0); c.setViewedProfile(profile, profile.id) }
            26 -> c.fetchProfile((p1 as UserProfile).id)
            27 -> c.toggleFollow(p1 as UserProfile)
            28 -> {
                val s = p1 as String?
                if (s != null) { c.sendMessage(s); c.observeCall(s) } else c.resetStreamState()
            }
            else -> c.toggleSelection(p1 as UserProfile)
        }
    }
}
