/*
 * Runs one gift send as an extension on the view model and folds the outcome into stateFlow. The
 * isLive flag picks one of two repository.sendGift overloads, matched by GiftResult or
 * GiftTransferResult. On success, the server's new balance replaces coinBalance, the animation and
 * sound fields change, and a gift message may be pushed to a stream or call room. On a failure
 * result or an unexpected exception, totalPrice is added back to the balance. The view model's
 * currentStreamId, joinedAtMs and giftCooldownUntil are written along the way, and the finally
 * block runs on every path, cancellation included.
 */
package unnamed

import android.util.Log
import com.fennoro.datingapp.data.Gift
import com.fennoro.datingapp.data.PkBattlePhase
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update

/**
 * Sends [gift] to [receiverId], either through the live-stream gift endpoint or the call gift endpoint,
 * then applies the new coin balance, or refunds [totalPrice] coins when the gift fails.
 */
suspend fun DatingViewModel.sendGiftCoroutine(
    isLive: Boolean,
    viewModel: DatingViewModel,
    requestId: String,
    senderId: String,
    receiverId: String,
    totalPrice: Int,
    gift: Gift,
    isPkBattle: Boolean,
    pkBattleId: String?,
    pkBeans: Long,
    pkTargetId: String,
    quantity: Int,
    sendChatMessage: Boolean,
    userState: DatingUiState,
    countDiamonds: Boolean,
    spentDiamonds: Long,
) {
    // Both branches sit inside one try, so anything the repository throws reaches the generic
    // catch and gets the same refund.
    try {
        if (isLive) {
            when (
                val result = repository.sendGift(
                    giftId = requestId,
                    senderId = senderId,
                    receiverId = receiverId,
                    coins = totalPrice,
                    gift = gift,
                    pkRoomId = if (isPkBattle) pkBattleId else null,
                    beans = if (isPkBattle) pkBeans else 0L,
                )
            ) {
                is GiftResult.Success -> {
                    // This is built from a snapshot before the update. If currentUser is null
                    // here, the update below keeps whatever currentUser the state holds.
                    val optimisticWallet = stateFlow.value.currentUser?.withCoinBalance(result.newWallet)
                    // The name comes from the userState argument, not from the current stateFlow
                    // value.
                    val displayName = userState.resolveDisplayName(receiverId)
                    val senderName = stateFlow.value.currentUser?.name?.takeIf { it.isNotBlank() } ?: "User"
                    // A non-blank pkTargetId wins. For example, pkTargetId "" with receiverId "u7"
                    // sends to stream "u7".
                    val effectiveLiveStreamId = pkTargetId.ifBlank { receiverId }
                    currentStreamId = requestId
                    joinedAtMs = System.currentTimeMillis()
                    // Live gifts stay on cooldown for 7.5 seconds after a send.
                    giftCooldownUntil = System.currentTimeMillis() + 7500L
                    // A failure here is only logged. The coin charge from sendGift stands, and the
                    // success state below is still applied.
                    repository.sendLiveGift(
                        streamId = effectiveLiveStreamId,
                        messageId = requestId,
                        senderId = senderId,
                        senderDisplayName = senderName,
                        gift = gift,
                        quantity = quantity,
                        receiverId = receiverId,
                    ).onFailure { giftError ->
                        Log.e("DatingViewModel", "sendLiveStreamGiftMessage after live sendGift", giftError)
                    }
                    // The lambda reads pkSession from its own state argument, so a retried update
                    // never works from a stale session.
                    stateFlow.update { state ->
                        val pkSession = state.pkBattleSession
                        // Comparing with == false also rejects a null session, since null == false
                        // is false. That lets pkSession be used as non-null below.
                        val shouldUpdatePkBeans = isPkBattle &&
                            pkSession?.battleEnded == false && pkSession.phase == PkBattlePhase.ACTIVE
                        val updatedPkSession = if (shouldUpdatePkBeans) {
                            // Ids are trimmed on both sides so stray whitespace does not misroute
                            // beans. For example, host " h1 " and receiver "h1" credit the host.
                            val hostId = pkSession.hostUserId.trim()
                            val guestId = pkSession.guestUserId.trim()
                            val receiverTrimmed = receiverId.trim()
                            // If the host and guest ids are equal, the host branch matches first.
                            // A receiver matching neither leaves the session unchanged.
                            when (receiverTrimmed) {
                                hostId -> pkSession.copy(
                                    hostBeansEarned = pkSession.hostBeansEarned + pkBeans,
                                )
                                guestId -> pkSession.copy(
                                    guestBeansEarned = pkSession.guestBeansEarned + pkBeans,
                                )
                                else -> pkSession
                            }
                        } else {
                            pkSession
                        }
                        // Bumping giftSoundNonce makes the new state differ from the old one even
                        // when the same gift is sent twice in a row.
                        state.copy(
                            coinBalance = result.newWallet,
                            currentUser = optimisticWallet ?: state.currentUser,
                            giftSoundNonce = state.giftSoundNonce + 1,
                            selectedGiftForAnimation = gift,
                            pkBattleSession = updatedPkSession,
                            giftToast = "Gift sent to $displayName!",
                            recentReceivedGifts = state.appendSentGift(
                                receiverUserId = receiverId,
                                gift = gift,
                                quantity = quantity,
                                unitPriceCoins = totalPrice,
                            ),
                        )
                    }
                    // Messages are reloaded only when the open profile gift history belongs to
                    // this receiver.
                    if (uiState.value.profileDetailGiftHistoryReceiverId == receiverId) {
                        loadMessages(receiverId)
                    }
                }
                is GiftResult.Failure -> {
                    // The refund is added to the balance current at update time, not to a pre-send
                    // snapshot, so other balance changes made meanwhile are kept.
                    stateFlow.update { state ->
                        val refunded = state.coinBalance + totalPrice
                        state.copy(
                            coinBalance = refunded,
                            currentUser = state.currentUser?.withCoinBalance(refunded)?.let { wallet ->
                                if (countDiamonds) {
                                    // Takes spentDiamonds off the spent total and clamps at zero,
                                    // e.g. total 30 and spentDiamonds 50 give -20, stored as 0.
                                    wallet.copy(
                                        giftDiamondsSpentTotal = wallet.giftDiamondsSpentTotal - spentDiamonds,
                                    ).let { d -> if (d.giftDiamondsSpentTotal < 0L) d.copy(giftDiamondsSpentTotal = 0L) else d }
                                } else {
                                    // Without countDiamonds, only the coin balance is restored on
                                    // the user.
                                    wallet
                                }
                            },
                            giftToast = result.reason,
                        )
                    }
                }
            }
        } else {
            // The call endpoint takes quantity rather than totalPrice.
            when (
                val result = repository.sendGift(
                    transactionId = requestId,
                    senderId = senderId,
                    receiverId = receiverId,
                    gift = gift,
                    quantity = quantity,
                )
            ) {
                is GiftTransferResult.Success -> {
                    // Unlike the live branch, the cooldown and timestamp are set before the state
                    // update, and currentStreamId is set only when a room message goes out.
                    joinedAtMs = System.currentTimeMillis()
                    giftCooldownUntil = System.currentTimeMillis() + 7500L
                    // This uses result.newBalance from the transfer result rather than a wallet
                    // value.
                    val optimisticWallet = stateFlow.value.currentUser?.withCoinBalance(result.newBalance)
                    stateFlow.update { state ->
                        state.copy(
                            currentUser = optimisticWallet ?: state.currentUser,
                            coinBalance = result.newBalance,
                            giftSoundNonce = state.giftSoundNonce + 1,
                            selectedGiftForAnimation = gift,
                            recentReceivedGifts = state.appendSentGift(
                                receiverUserId = receiverId,
                                gift = gift,
                                quantity = quantity,
                                unitPriceCoins = totalPrice,
                            ),
                        )
                    }
                    // The room is pkTargetId if non-blank, otherwise the trimmed WebRTC room id,
                    // otherwise empty. An empty room skips the room message.
                    val callRoomForGift = pkTargetId.ifBlank {
                        stateFlow.value.webRtcSessionRoomId?.trim().orEmpty()
                    }
                    // A room message needs both a caller request and a known room. Its failure is
                    // only logged, as in the live branch.
                    if (sendChatMessage && callRoomForGift.isNotEmpty()) {
                        val senderName = stateFlow.value.currentUser?.name?.takeIf { it.isNotBlank() } ?: "User"
                        currentStreamId = requestId
                        repository.sendLiveGift(
                            streamId = callRoomForGift,
                            messageId = requestId,
                            senderId = senderId,
                            senderDisplayName = senderName,
                            gift = gift,
                            quantity = quantity,
                            receiverId = receiverId,
                        ).onFailure { giftError ->
                            Log.e("DatingViewModel", "sendLiveStreamGiftMessage (call room)", giftError)
                        }
                    } else if (stateFlow.value.selectedMessagePartnerId == receiverId || !sendChatMessage) {
                        // This runs when no room message went out and either the open conversation
                        // is with the receiver or no chat message was requested. For example,
                        // sendChatMessage true, no room and a different partner sends nothing
                        // here.
                        sendGiftFromCurrentUser(receiverId, gift)
                    }
                    // This is the same history reload as the live branch, done after any message
                    // send above.
                    if (uiState.value.profileDetailGiftHistoryReceiverId == receiverId) {
                        loadMessages(receiverId)
                    }
                }
                is GiftTransferResult.Failure -> {
                    // This refund matches the live failure branch, including the clamp of the
                    // diamond total at zero.
                    stateFlow.update { state ->
                        val refunded = state.coinBalance + totalPrice
                        state.copy(
                            coinBalance = refunded,
                            currentUser = state.currentUser?.withCoinBalance(refunded)?.let { wallet ->
                                if (countDiamonds) {
                                    // For example, a total of 10 with spentDiamonds 4 leaves 6. A
                                    // result below zero is stored as 0.
                                    wallet.copy(
                                        giftDiamondsSpentTotal = wallet.giftDiamondsSpentTotal - spentDiamonds,
                                    ).let { d -> if (d.giftDiamondsSpentTotal < 0) d.copy(giftDiamondsSpentTotal = 0L) else d }
                                } else {
                                    wallet
                                }
                            },
                            giftToast = result.reason,
                        )
                    }
                }
            }
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine stops normally instead of being treated as a
        // failed gift and refunded.
        throw e
    } catch (e: Exception) {
        // Any other exception is logged and refunded with no server balance to trust. A null or
        // blank message falls back to the default toast text.
        Log.e("DatingViewModel", "sendGiftToReceiver unexpected failure", e)
        stateFlow.update { state ->
            val refunded = state.coinBalance + totalPrice
            state.copy(
                coinBalance = refunded,
                currentUser = state.currentUser?.withCoinBalance(refunded)?.let { wallet ->
                    if (countDiamonds) {
                        // The diamond rollback and its clamp at zero match the failure branches.
                        wallet.copy(
                            giftDiamondsSpentTotal = wallet.giftDiamondsSpentTotal - spentDiamonds,
                        ).let { d -> if (d.giftDiamondsSpentTotal < 0) d.copy(giftDiamondsSpentTotal = 0L) else d }
                    } else {
                        wallet
                    }
                },
                giftToast = e.message?.ifBlank { "Gift could not be sent. Try again." }
                    ?: "Gift could not be sent. Try again.",
            )
        }
    } finally {
        // The view model set this flag before the send; every outcome clears it.
        stateFlow.update { it.copy(isGiftTransactionProcessing = false) }
    }
}
