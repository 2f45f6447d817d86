/*
 * Extension functions on DatingViewModel that write like and unlike changes to Firestore user
 * documents and then copy the result into the view model's state. A third function handles a sent
 * gift: it posts a live-stream message, resets the stream timing and gift cooldown fields, and
 * signals the UI through state.
 */
package unnamed

import android.util.Log
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.fennoro.datingapp.data.Gift
import com.fennoro.datingapp.data.UserProfile
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.tasks.await

/**
 * Runs two separate Firestore updates in order, not as one transaction. If the second fails, the
 * first stays applied, local state is left unchanged, and the error is only logged.
 */
private suspend fun DatingViewModel.unlikeProfile(targetProfileId: String, currentUser: UserProfile) {
    runCatching {
        val db = FirebaseFirestore.getInstance()
        // targetProfileId 側の iLikeCount を -1
        db.collection("users").document(targetProfileId).update("iLikeCount", FieldValue.increment(-1)).await()
        // currentUser 側の likeMeCount を減らし、targetProfileId を likedByUserIds から消す
        db.collection("users").document(currentUser.id).update(mapOf(
            "likeMeCount" to FieldValue.increment(-1),
            "likedByUserIds" to FieldValue.arrayRemove(targetProfileId)
        )).await()
    }.onSuccess {
        // 成功した場合のみ likedProfileIds を更新します
        _state.update { it.copy(likedProfileIds = ListEditor.removeId(it.likedProfileIds, targetProfileId)) }
    }.onFailure { e ->
        Log.w("DatingViewModel", "unlikeProfile failed", e)
    }
}

/**
 * Same steps as unlikeProfile, but with +1 increments and arrayUnion. arrayUnion adds the id only
 * once, while the counters rise on every call, so a repeated like raises the counts and leaves the
 * list unchanged.
 */
private suspend fun DatingViewModel.likeProfile(targetProfileId: String, currentUser: UserProfile) {
    runCatching {
        val db = FirebaseFirestore.getInstance()
        // targetProfileId 側の iLikeCount を +1
        db.collection("users").document(targetProfileId).update("iLikeCount", FieldValue.increment(1)).await()
        // currentUser 側の likeMeCount を増やし、targetProfileId を likedByUserIds に入れる
        db.collection("users").document(currentUser.id).update(mapOf(
            "likeMeCount" to FieldValue.increment(1),
            "likedByUserIds" to FieldValue.arrayUnion(targetProfileId)
        )).await()
    }.onSuccess {
        // 成功した場合のみ likedProfileIds を更新します
        _state.update { it.copy(likedProfileIds = ListEditor.addId(it.likedProfileIds, targetProfileId)) }
    }.onFailure { e ->
        Log.w("DatingViewModel", "likeProfile failed", e)
    }
}

private suspend fun DatingViewModel.publishLuckyGiftVisual(
    roomStreamId: String,
    senderProfileId: String,
    senderDisplayName: String,
    senderPhotoUrl: String,
    gift: Gift,
    quantity: Int,
    luckyMultiplierLabel: String
) {
    // A blank stream id skips the message, but the fields and state below are still updated. A
    // send failure is logged and does not stop them.
    if (roomStreamId.isNotBlank()) {
        repository.sendLiveStreamGiftMessage(
            roomStreamId = roomStreamId,
            senderProfileId = senderProfileId,
            senderDisplayName = senderDisplayName,
            senderPhotoUrl = senderPhotoUrl,
            gift = gift,
            quantity = quantity,
            luckyMultiplierLabel = luckyMultiplierLabel
        ).onFailure { e -> Log.e("DatingViewModel", "publishLuckyGiftVisual sendLiveStreamGiftMessage", e) }
    }

    currentStreamId = roomStreamId
    streamJoinedAtMillis = System.currentTimeMillis()
    // Puts the cooldown end 7.5 s ahead; for example, a send at 10_000 ms sets it to 17_500 ms.
    giftCooldownUntilMillis = System.currentTimeMillis() + 7_500

    // Bumping the nonce makes each send a new state value, so observers see a change even when the
    // same gift is sent twice.
    _state.update {
        it.copy(
            lastGiftSent = gift,
            giftSoundNonce = it.giftSoundNonce + 1L
        )
    }
}
