/*
 * Dispatches numbered UI actions of the live stream screen against one LiveStreamActivity: each id
 * in invoke flips a visibility state, posts a LiveStreamRunnable to the UI thread, calls an
 * activity method, or runs a longer procedure such as settling a PK battle. Ids 17, 20 and 28 pass
 * actions to requestConfirmation, while ids 18, 19, 26 and 27 read or clear pendingConfirmAction
 * and hide the dialog. Every id returns Unit except 5, which returns a new
 * AppPreferencesRepository.
 */
package unnamed

import com.google.firebase.auth.FirebaseAuth
import com.fennoro.datingapp.LiveStreamActivity
import com.fennoro.datingapp.data.PkBattleOutcome
import com.fennoro.datingapp.data.PkBattlePhase
import com.fennoro.datingapp.data.preferences.AppPreferencesRepository

class LiveStreamActionHandler(
    private val activity: LiveStreamActivity,
    private val actionId: Int
) : Thunk {

    /**
     * The id is fixed at construction, so one instance always performs the same action; ids
     * outside 0 to 28 fall to the else branch and show the sheet.
     */
    override fun invoke(): Any? {
        val act = activity
        when (actionId) {
            0 -> {
                    val s = act.agoraEngine
                    // PK camera switch: agoraEngine is used only when PK uses it and the engine
                    // exists, otherwise the stream session's camera is switched; failures are
                    // logged, not thrown.
                    if (act.pkUsesAgora && s != null) {
                        try {
                            s.switchCamera()
                        } catch (t: Throwable) {
                            android.util.Log.w("LiveStreamActivity", "switchCamera PK Agora", t)
                        }
                    } else {
                    act.streamSession?.let { c ->
                        try {
                            c.switchCamera()
                        } catch (t: Throwable) {
                            android.util.Log.w("LiveStreamActivity", "switchCamera PK", t)
                        }
                    }
                }
                return kotlin.Unit
            }
            1 -> { act.overlayVisible.value = true; return kotlin.Unit }
            2 -> { act.runOnUiThread(LiveStreamRunnable(act, 10)); return kotlin.Unit }
            3 -> { act.exitStream(); return kotlin.Unit }
            4 -> { act.runOnUiThread(LiveStreamRunnable(act, 14)); return kotlin.Unit }
            5 -> return AppPreferencesRepository(act)
            6 -> { if (act.pkModeEnabled) act.exitPkStream() else act.exitStream(); return kotlin.Unit }
            7 -> { act.runOnUiThread(LiveStreamRunnable(act, 4)); return kotlin.Unit }
            8 -> { act.overlayVisible.value = false; return kotlin.Unit }
            9 -> { act.endPkSession(); return kotlin.Unit }
            10 -> {
                    // Only when the activity is neither exiting nor joined as PK guest does it end
                    // the PK session and finish with a random-match request; otherwise nothing
                    // happens.
                    val activeSession = act.isExiting || act.pkJoinedAsGuest
                if (!activeSession) {
                    // Missing battle state defaults to 300 s, then the value is clamped to
                    // 60..3600, e.g. 30 becomes 60 and 5000 becomes 3600.
                    val dur = (act.pkBattleState.value)?.durationSeconds ?: 300
                    val safeDuration = dur.coerceIn(60, 3_600)
                    act.endPkSession()
                    val result = android.content.Intent().apply {
                        putExtra("pk_find_random_match", true)
                        putExtra("pk_duration_seconds", safeDuration)
                    }
                    act.setResult(android.app.Activity.RESULT_OK, result)
                        act.finish()
                    }
                return kotlin.Unit
            }
            11 -> { act.handlePrimaryAction(); return kotlin.Unit }
            12 -> { act.handleSecondaryAction(); return kotlin.Unit }
            13 -> { act.pendingSelection.value = null; return kotlin.Unit }
            14 -> {
                    val s = act.pkBattleState.value
                val alreadyEnded = s?.battleEnded ?: false
                // Settles the battle once: skipped when no state exists, it already ended, or the
                // phase is not ACTIVE.
                if (s != null && !alreadyEnded && s.phase == PkBattlePhase.ACTIVE) {
                    val sum = s.hostBeansEarned + s.guestBeansEarned
                    // Host share of all beans, e.g. host 30 and guest 10 give 0.75; with no beans
                    // it is an even 0.5, which also avoids dividing by zero.
                    val hostShare = if (sum <= 0L) 0.5f else s.hostBeansEarned.toFloat() / sum.toFloat()
                    val myUid = FirebaseAuth.getInstance().currentUser?.uid.orEmpty()
                    // Anyone whose uid differs from the host's, including a signed-out user with
                    // an empty uid, is scored as the guest.
                    val mine = if (myUid == s.hostUserId) s.hostBeansEarned else s.guestBeansEarned
                    val theirs = if (myUid == s.hostUserId) s.guestBeansEarned else s.hostBeansEarned
                    // The outcome is from the local user's side, and equal counts are a draw.
                    val outcome = when {
                        mine > theirs -> PkBattleOutcome.VICTORY
                        mine < theirs -> PkBattleOutcome.DEFEAT
                        else -> PkBattleOutcome.DRAW
                    }
                    // resultPhaseEndsAtMillis is moved 30 000 ms past the current time.
                    act.pkBattleState.value = s.copy(
                        battleEnded = true,
                        outcome = outcome,
                        hostRatio = hostShare,
                        phase = PkBattlePhase.FINISHED,
                        resultPhaseEndsAtMillis = System.currentTimeMillis() + 30_000L
                    )
                    // The activity's pkHostId wins unless blank; no coroutine starts when both
                    // host ids are blank.
                    val hostForReplay = act.pkHostId.ifBlank { s.hostUserId }
                    val guestUidForReplay = s.guestUserId.trim()
                    if (hostForReplay.isNotBlank()) {
                        vg2.D(ComposeUtils.scopeOf(act), null, LiveStreamOverlayCoroutine(6, null, act, hostForReplay, guestUidForReplay), 3)
                    }
                    if (act.pkModeEnabled) {
                        val after = act.pkBattleState.value
                        // Reads the state back and rechecks the values written just above before
                        // watching for a rematch.
                        if (after?.battleEnded == true && after.phase == PkBattlePhase.FINISHED && after.outcome != null) {
                            val myUid = FirebaseAuth.getInstance().currentUser?.uid
                            // Only the guest of the finished battle watches for a rematch from the
                            // host.
                            if (myUid != null && myUid == after.guestUserId) {
                                val peerHost = after.hostUserId
                                val guestUid = FirebaseAuth.getInstance().currentUser?.uid
                                if (guestUid != null) {
                                    // The previous watch is cleared before the new callback and
                                    // uid are stored and the watch starts.
                                    act.clearRematchWatch()
                                    val sig = ActivityCallback(peerHost, act, guestUid, 29)
                                    act.rematchCallback = sig
                                    act.rematchUid = guestUid
                                    act.rematchWatcher.watch(guestUid, sig)
                                }
                            }
                        }
                    }
                    // The result is shown for every settled battle; a PK guest also posts runnable
                    // 3 and starts LiveStreamTask.
                    act.pkResultVisible.value = true
                    if (act.pkModeEnabled && act.pkJoinedAsGuest) {
                        act.runOnUiThread(LiveStreamRunnable(act, 3))
                        vg2.D(ComposeUtils.scopeOf(act), null, LiveStreamTask(act, null, 1), 3)
                    }
                    }
                return kotlin.Unit
            }
            15 -> { act.handlePrimaryAction(); return kotlin.Unit }
            16 -> { act.handleSecondaryAction(); return kotlin.Unit }
            17 -> { act.requestConfirmation(LiveStreamConfirmAction(act, 0)); return kotlin.Unit }
            18 -> { act.confirmVisible.value = false; act.pendingConfirmAction = null; return kotlin.Unit }
            19 -> {
                    // The callback is taken and cleared and the dialog hidden before it runs, so a
                    // callback that asks for a new confirmation is not undone by this clearing;
                    // with no pending callback this is just a dismissal.
                    val cb = act.pendingConfirmAction
                act.pendingConfirmAction = null
                act.confirmVisible.value = false
                cb?.invoke()
                return kotlin.Unit
                }
                20 -> { act.requestConfirmation(LiveStreamActionHandler(act, 3)); return kotlin.Unit }
            // moveTaskToBack(true) sends the whole task to the background without finishing the
            // activity.
            21 -> { val c = act as android.app.Activity; c.moveTaskToBack(true); return kotlin.Unit }
            22 -> {
                // Unlike id 0, the choice rests on usesAgora alone: with it set and no engine,
                // nothing is switched and the stream session is not tried.
                if (act.usesAgora) {
                    try {
                        act.agoraEngine?.switchCamera()
                    } catch (t: Throwable) {
                        android.util.Log.w("LiveStreamActivity", "switchCamera agora", t)
                    }
                } else {
                    val c = act.streamSession
                    if (c != null) {
                        try {
                            c.switchCamera()
                        } catch (t: Throwable) {
                            android.util.Log.w("LiveStreamActivity", "switchCamera", t)
                        }
                    }
                }
                return kotlin.Unit
            }
            23 -> { act.runOnUiThread(LiveStreamRunnable(act, 11)); return kotlin.Unit }
            24 -> { act.runOnUiThread(LiveStreamRunnable(act, 2)); return kotlin.Unit }
            25 -> { act.sheetVisible.value = false; return kotlin.Unit }
            26 -> { act.confirmVisible.value = false; act.pendingConfirmAction = null; return kotlin.Unit }
            27 -> {
                    val cb = act.pendingConfirmAction
                act.pendingConfirmAction = null
                act.confirmVisible.value = false
                cb?.invoke()
                return kotlin.Unit
                }
                28 -> { act.requestConfirmation(LiveStreamConfirmAction(act, 1)); return kotlin.Unit }
            else -> { act.sheetVisible.value = true; return kotlin.Unit }
        }
    }
}
