/*
 * Applies values emitted by flows to a LiveStreamActivity's state, with the branch fixed by
 * caseIndex at construction. Case 0 handles profile and coins, 1 reacts to a call status, 2
 * handles the chat list, 3 handles room info, and 4 and any other index set the PK host and guest
 * profiles. Chat handling reads and writes activity fields across emissions: the set of counted
 * gift ids, the last animated gift id and timestamp, and the PK session. These keep each gift from
 * being counted or animated twice. UI-affecting work such as closing or kick handling is handed to
 * the UI thread through runOnUiThread.
 */
package unnamed

import com.google.firebase.auth.FirebaseAuth
import com.fennoro.datingapp.LiveStreamActivity
import com.fennoro.datingapp.data.Gift
import com.fennoro.datingapp.data.LiveStreamChatMessage
import com.fennoro.datingapp.data.LiveStreamRoomInfo
import com.fennoro.datingapp.data.PkBattlePhase
import com.fennoro.datingapp.data.UserProfile
import com.fennoro.datingapp.data.availableGifts
import com.fennoro.datingapp.data.withMergedLiveGiftMessage
import java.util.Locale

class LiveStreamActivityCollector(
    private val activity: LiveStreamActivity,
    private val caseIndex: Int
) : Emitter {
    /**
     * v is cast without checks for the active case, so a value of the wrong type throws
     * ClassCastException.
     */
    override suspend fun emit(v: Any?) {
        val c = activity
        when (caseIndex) {
            // A null profile changes nothing; the host profile is replaced only when this side is
            // the host and the profile's id is the host's.
            0 -> { (v as UserProfile?)?.let { c.coinBalance.value = it.coins; if (c.isHost && it.id == c.hostUserId) c.hostProfile.value = it }; Unit }
            1 -> {
                if (!c.isClosing) {
                    // Null becomes an empty string, which matches no end status; trimming and
                    // uppercasing with Locale.US makes " ended " match ENDED on any device locale.
                    val status = (v as String?)?.trim()?.uppercase(Locale.US) ?: ""
                    // Any of these four statuses posts runnable 22, but only while the activity is
                    // not already closing.
                    if (status == "ENDED" || status == "DECLINED" || status == "MISSED" || status == "CANCELLED") {
                        c.runOnUiThread(LiveStreamActivityRunnable(c, 22))
                    }
                }
            }
            // The full list is published first, then the host's PK tally is updated, then a gift
            // animation may start.
            2 -> (v as List<LiveStreamChatMessage>).let { liveChat ->
                c.chatMessages.value = liveChat
                val pkLive = c.pkBattleSession
                if (c.isHost) {
                    val cur = pkLive.value
                    // Beans are tallied only by the host, only for an active, unfinished session,
                    // and only while scoring is open.
                    if (cur != null && !cur.battleEnded && cur.phase == PkBattlePhase.ACTIVE && c.pkScoringOpen.value) {
                        // Totals start from the session's current values and are written back once
                        // after the loop.
                        var h = cur.hostBeansEarned
                        var g = cur.guestBeansEarned
                        var any = false
                        for (msg in liveChat) {
                            if (msg.type != "gift" || msg.id.isBlank()) continue
                            // add returns false for an id already in the set, so re-emitting the
                            // whole list counts each gift message at most once. The id stays
                            // marked even when a later check skips it.
                            if (!c.countedPkGiftMessageIds.add(msg.id)) continue
                            val recip = msg.giftRecipientId.trim()
                            if (recip.isBlank()) continue
                            // The catalog gift is matched by id, by the image URL against
                            // thumbnail or video, or by video URL. Otherwise a gift is built from
                            // the message with price 0 and duration clamped to 0..12.
                            val gift = availableGifts.firstOrNull { g ->
                                g.id == msg.giftId ||
                                    (!msg.giftImageUrl.isNullOrBlank() && (
                                        g.thumbnailUrl == msg.giftImageUrl || g.videoUrl == msg.giftImageUrl
                                        )) ||
                                    (!msg.giftVideoUrl.isNullOrBlank() && g.videoUrl == msg.giftVideoUrl)
                            } ?: Gift(
                                id = msg.giftId,
                                name = msg.giftName.ifBlank { msg.text },
                                price = 0,
                                thumbnailUrl = msg.giftImageUrl ?: "",
                                videoUrl = msg.giftVideoUrl ?: "",
                                audioUrl = msg.giftSoundUrl ?: "",
                                type = if (!msg.giftVideoUrl.isNullOrBlank()) "CRM_PREMIUM"
                                    else if (!msg.giftSoundUrl.isNullOrBlank()) "CRM_PREMIUM"
                                    else "STANDARD",
                                requiresAnimationLayer = !msg.giftVideoUrl.isNullOrBlank() || !msg.giftSoundUrl.isNullOrBlank(),
                                animationDurationSeconds = msg.giftDisplayDurationSeconds.coerceIn(0, 12)
                            )
                            val view = gift.withMergedLiveGiftMessage(msg)
                            // A count below 1 counts as one gift, e.g. giftCount 0 gives qty 1.
                            val qty = if (msg.giftCount < 1) 1 else msg.giftCount
                            // The product is computed in Long and clamped at zero, e.g. price 30
                            // and qty 3 give 90 coins.
                            val coins = (view.price.toLong() * qty).coerceAtLeast(0L)
                            if (coins > 0L) {
                                // Half of the gift's coin value is credited as PK beans
                                val beans = if (coins <= 0L) 0L else coins * 50L / 100L
                                // Integer division rounds down, e.g. 90 coins give 45 beans but 1
                                // coin gives 0 and is skipped.
                                if (beans > 0L) {
                                    // A recipient that is neither the host nor the guest adds
                                    // nothing and leaves any unchanged.
                                    when (recip) {
                                        cur.hostUserId -> { h += beans; any = true }
                                        cur.guestUserId -> { g += beans; any = true }
                                    }
                                }
                            }
                        }
                        // The session is copied and reassigned only when some beans were added.
                        if (any) {
                            pkLive.value = cur.copy(hostBeansEarned = h, guestBeansEarned = g)
                        }
                    }
                }
                // This is null when no user is signed in, in which case no sender is treated as
                // self.
                val me = FirebaseAuth.getInstance().currentUser?.uid
                // This takes the latest gift message that was not sent by this user and is not the
                // one last animated.
                val newGift = liveChat.lastOrNull { msg ->
                    msg.type == "gift" &&
                        !msg.id.isBlank() &&
                        msg.id != c.lastAnimatedGiftMessageId &&
                        msg.senderId != me
                }
                // The gift must be newer than the last animated one, and the animation cooldown
                // must have passed. Otherwise the markers stay unchanged and the gift can be
                // picked again on a later emission.
                if (newGift != null && newGift.timestamp > c.lastAnimatedGiftTimestamp && System.currentTimeMillis() >= c.giftAnimationsAllowedAtMillis) {
                    c.lastAnimatedGiftMessageId = newGift.id
                    c.lastAnimatedGiftTimestamp = newGift.timestamp
                    val gift = availableGifts.firstOrNull { g ->
                        g.id == newGift.giftId ||
                            (!newGift.giftImageUrl.isNullOrBlank() && (
                                g.thumbnailUrl == newGift.giftImageUrl || g.videoUrl == newGift.giftImageUrl
                                )) ||
                            (!newGift.giftVideoUrl.isNullOrBlank() && g.videoUrl == newGift.giftVideoUrl)
                    } ?: Gift(
                        id = newGift.giftId,
                        name = newGift.giftName.ifBlank { newGift.text },
                        price = 0,
                        thumbnailUrl = newGift.giftImageUrl ?: "",
                        videoUrl = newGift.giftVideoUrl ?: "",
                        audioUrl = newGift.giftSoundUrl ?: "",
                        type = if (!newGift.giftVideoUrl.isNullOrBlank()) "CRM_PREMIUM"
                            else if (!newGift.giftSoundUrl.isNullOrBlank()) "CRM_PREMIUM"
                            else "STANDARD",
                        requiresAnimationLayer = !newGift.giftVideoUrl.isNullOrBlank() || !newGift.giftSoundUrl.isNullOrBlank(),
                        animationDurationSeconds = newGift.giftDisplayDurationSeconds.coerceIn(0, 12)
                    )
                    c.activeGiftAnimation.value = gift.withMergedLiveGiftMessage(newGift)
                }
                Unit
            }
            3 -> (v as LiveStreamRoomInfo).let { roomInfo ->
                c.viewerCount.value = roomInfo.viewerCount
                if (c.isHost) {
                    val wasScoring = c.pkScoringOpen.value
                    c.pkScoringOpen.value = roomInfo.pkScoringOpen
                    // Only a switch of scoring from open to closed clears the host's chat list.
                    if (wasScoring && !roomInfo.pkScoringOpen) {
                        c.chatMessages.value = emptyList()
                    }
                    c.pkHostViewerCount.value = roomInfo.pkHostViewerCount
                    c.pkGuestViewerCount.value = roomInfo.pkGuestViewerCount
                    c.pkHostViewerUserIds.value = roomInfo.pkHostViewerUserIds
                    c.pkGuestViewerUserIds.value = roomInfo.pkGuestViewerUserIds
                    // A result end time is merged only after scoring closes and only when the room
                    // reports a positive time.
                    if (!roomInfo.pkScoringOpen && roomInfo.pkResultPhaseEndsAtMillis > 0L) {
                        val pkPh = c.pkBattleSession
                        val sess = pkPh.value
                        pkPh.value =
                            if (sess != null && sess.battleEnded && sess.phase == PkBattlePhase.FINISHED) {
                                val n = roomInfo.pkResultPhaseEndsAtMillis
                                if (sess.resultPhaseEndsAtMillis <= 0L) {
                                    sess.copy(resultPhaseEndsAtMillis = n)
                                } else {
                                    sess.copy(
                                        resultPhaseEndsAtMillis = java.lang.Math.max(sess.resultPhaseEndsAtMillis, n)
                                    )
                                }
                            } else {
                                sess
                            }
                    }
                }
                // Exempt users and rooms that are already kicked or closing skip the check.
                // Setting wasKicked before posting runnable 23 keeps later emissions from posting
                // it again.
                if (!c.isKickExempt && !c.wasKicked && !c.isClosing) {
                    val me = FirebaseAuth.getInstance().currentUser?.uid
                    if (me != null && roomInfo.kickedUsers.contains(me)) {
                        c.wasKicked = true
                        c.runOnUiThread(LiveStreamActivityRunnable(c, 23))
                    }
                }
                // The stream's document is gone (its host ended it): a viewer's room stops its
                // watch and shows that the stream ended (LiveStreamRunnable 3 sets streamStopped).
                if (!roomInfo.streamActive && c.isViewer && !c.pkMode) {
                    c.runOnUiThread(LiveStreamRunnable(c, 3))
                }
            }
            // A null profile clears the PK host profile; the else branch does the same for the
            // guest.
            4 -> (v as UserProfile?).let { c.pkHostProfile.value = it }
            else -> (v as UserProfile?).let { c.pkGuestProfile.value = it }
        }
    }
}
