/*
 * Runs one of many coroutine bodies from a single suspend function object, choosing the body by
 * the case number given at construction. Each body casts argument, subject and, for some cases,
 * the invoke receiver to the exact types it expects, so the caller must pair the case with
 * matching objects or the cast fails when the body runs. The bodies include best-effort Firebase
 * cleanup, timed waits, UI pulsing, pointer-gesture loops, flow collection, preference writes and
 * snackbar timeouts. Cases share no state of their own; anything mutable lives in the objects the
 * caller passes in.
 */
package unnamed

import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.View
import android.view.accessibility.AccessibilityManager
import androidx.compose.foundation.MutatePriority
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer as RecomposerHandle
import androidx.compose.material3.SnackbarResult as SnackbarOutcome
import androidx.compose.ui.input.pointer.PointerInputScope as GestureScope
import com.google.firebase.firestore.DocumentSnapshot
import com.fennoro.datingapp.LiveStreamActivity
import com.fennoro.datingapp.R
import com.fennoro.datingapp.data.AppLanguage
import com.fennoro.datingapp.data.PkBattleSessionState
import com.fennoro.datingapp.data.UserProfile
import com.fennoro.datingapp.data.preferences.AppPreferencesRepository
import com.fennoro.datingapp.data.preferences.ThemeModePreference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Coroutine body shared by several screens; [caseIndex] selects which body runs.
 * Some bodies take their scope from the [invoke] receiver, the others from [subject].
 */
class SuspendTask(
    private val caseIndex: Int,
    private val argument: Any?,
    private val subject: Any?
) : suspend (Any?) -> Unit {

    /**
     * Leaves subject null, so this form suits only cases that read argument and the receiver; a
     * case that casts subject to a non-null type fails on that cast.
     */
    constructor(caseIndex: Int, argument: Any?) : this(caseIndex, argument, null)

    /** The form Java callers build: the body's subject, its argument, no completion, the case. */
    constructor(subject: Any?, argument: Any?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, caseIndex: Int) : this(caseIndex, argument, subject)

    /** A body that takes only an argument, with no completion yet. */
    constructor(argument: Any?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, caseIndex: Int) : this(caseIndex, argument, null)

    /**
     * Needed for the generic casts such as MutableState<ThemeModePreference>, FlowCollector<Any?>
     * and () -> Unit, whose type arguments cannot be checked when the code runs.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?) {
        // Any index outside 0 to 23 falls to the last branch, which collects a SharedFlow from
        // subject.
        when (caseIndex) {
            0 -> {
                val statusArg = argument as String
                // Lowers the viewer count by one; any Throwable is logged with the stream id and
                // swallowed, so this cleanup never propagates an error.
                try { ServiceLocator.firebase.incrementLiveStreamViewers(statusArg, -1L) } catch (t: Throwable) { Log.w("LiveBroadcastCleanup", "ghost viewer -1 stream=$statusArg", t) }
            }
            1 -> {
                val uiState = subject as DatingUiState
                val battle: PkBattleSessionState? = uiState.activeCallSession
                if (battle != null) {
                    val currentUser: UserProfile? = uiState.currentUser
                    // A missing user or id becomes an empty string, and trimming also turns a
                    // blank id into an empty one, so the isNotEmpty check below rejects both.
                    val userId = currentUser?.id?.trim() ?: ""
                    // The callback runs only for the host whose trimmed id equals hostUserId, and
                    // only after the battle has ended with an outcome.
                    if (battle.battleEnded && battle.outcome != null && userId.isNotEmpty() && battle.hostUserId == userId) {
                        val resultPhaseEndsAtMillis = battle.resultPhaseEndsAtMillis
                        // A zero or negative end time skips the callback entirely; otherwise an
                        // end 5000 ms from now waits 5000 ms, and an end already past waits 0 ms
                        // and runs at once.
                        if (resultPhaseEndsAtMillis > 0L) {
                            // wait until the result phase is over
                            delay((resultPhaseEndsAtMillis - System.currentTimeMillis()).coerceAtLeast(0L))
                            (argument as () -> Unit).invoke()
                        }
                    }
                }
            }
            2 -> {
                val counter = argument as TickCounter
                // A count of zero or below returns at once, without the delay or the signaling
                // action.
                if (counter.count <= 0) return
                delay(650L)
                // The session is read after the 650 ms wait, so the action goes to whatever
                // session the holder has by then, or is skipped if it is null.
                val session = (subject as SessionHolder).session
                if (session != null) {
                    SignalingActions.perform(session, "live_host_pk_challenger_post_join")
                }
            }
            3 -> {
                val counter = argument as TickCounter
                val scope = receiver as CoroutineScope
                // count seconds while the scope is alive
                while (scope.isActive) {
                    delay(1000L)
                    // delay throws when the scope is cancelled, so the count holds only fully
                    // elapsed seconds.
                    counter.count = counter.count + 1
                }
            }
            4 -> {
                val service = subject as FirebaseService
                val roomId = argument as String
                try {
                    // The three cleanup steps each have their own try, so a failure in one still
                    // lets the later ones run, in the order status, realtime room, call document.
                    service.setCallSessionStatus(roomId, "ENDED")
                } catch (e: Exception) {
                    Log.w("LiveStreamActivity", "best-effort setCallSessionStatus ENDED rid=$roomId", e)
                }
                try {
                    service.clearRoomRtdb(roomId)
                } catch (e: Exception) {
                    Log.w("LiveStreamActivity", "best-effort clearCallRoom rid=$roomId", e)
                }
                try {
                    service.deleteCall(roomId)
                } catch (e: Exception) {
                    Log.w("LiveStreamActivity", "best-effort cleanupCallFirestore rid=$roomId", e)
                }
            }
            5 -> {
                val chipState = argument as StatusChipState
                val activity = subject as LiveStreamActivity
                // pulse the status chip's text alpha between 0.4 and 1.0
                while (true) {
                    // Each 90 ms tick moves alpha by 0.08; from 0.96 going up it would reach 1.04,
                    // is clamped to 1.0, and the direction flips so the next value is 0.92. The
                    // loop never exits on its own and stops only when the coroutine is cancelled
                    // at delay.
                    val step = activity.pulseDirection * 0.08F
                    val alpha = (activity.pulseAlpha + step).coerceIn(0.4F, 1.0F)
                    activity.pulseAlpha = alpha
                    if (alpha == 0.4F || alpha == 1.0F) {
                        activity.pulseDirection *= -1
                    }
                    // Keeps the chip colour's RGB bits and replaces the top byte with alpha times
                    // 255, so 1.0 gives 0xFF and 0.4 gives 102.
                    val color = (chipState.color and 0xffffff) or ((alpha.coerceIn(0.0F, 1.0F) * 255.0F).toInt() shl 24)
                    activity.statusChip.setTextColor(color)
                    activity.statusChip.text = "${chipState.prefix} ${chipState.label}"
                    delay(90L)
                }
            }
            6 -> {
                // A new CollectorState for each run, so the collector starts with no state left
                // from an earlier collection.
                val lastState = CollectorState()
                val stateHolder = (subject as LiveStreamViewModel).stateHolder
                stateHolder.flow.collect(StreamCollector(3, lastState, argument as LiveStreamActivity))
            }
            7 -> {
                val state = argument as MutableState<ThemeModePreference>
                // Advances SYSTEM to LIGHT to DARK and back to SYSTEM; only the repository is
                // written, and the MutableState is only read here.
                val preference = when (state.value) {
                    ThemeModePreference.SYSTEM -> ThemeModePreference.LIGHT
                    ThemeModePreference.LIGHT -> ThemeModePreference.DARK
                    ThemeModePreference.DARK -> ThemeModePreference.SYSTEM
                }
                (subject as AppPreferencesRepository).setThemeMode(preference)
            }
            8 -> {
                val repository = subject as AppPreferencesRepository
                // The repository stores the language's code rather than the enum value.
                val code = (argument as AppLanguage).code
                repository.setLanguageCode(code)
            }
            9 -> {
                val processor = (subject as PickerResultHandler).processor
                processor.process(argument as Uri)
            }
            10 -> {
                val scope = receiver as GestureScope
                // Cases 10, 12, 15, 19 and 20 cast the receiver to PointerInputScope, so they must
                // run inside a pointer-input block.
                PointerGestures.detect(scope, null, TapCallback(argument as () -> Unit, 1), 7)
            }
            11 -> {
                val relay = argument as EventRelay
                val scope = receiver as CoroutineScope
                val events = relay.source.events()
                // The collector gets both the relay and the receiver scope, and collection lasts
                // until the events flow completes or the scope is cancelled.
                events.collect(StreamCollector(7, relay, scope))
            }
            12 -> {
                val scope = receiver as GestureScope
                scope.awaitEvents(PointerEventLoop(argument as PointerEventHandler, null, 2))
            }
            13 -> {
                val consumer = argument as ChannelConsumer
                // Throws IllegalStateException if no items are pending, since the loop below
                // returns only when the counter reaches exactly zero.
                check((consumer.pending as PendingCounter).remaining.get() > 0)
                // handle items until the pending count drops to zero
                while (true) {
                    (consumer.scope as CoroutineScope).coroutineContext.ensureActive()
                    val handler = consumer.handler as ItemHandler
                    val channel = consumer.channel as WorkChannel
                    // Suspends until the channel delivers an item.
                    val item = channel.receive()
                    handler.invoke(item)
                    // The counter is decremented only after the handler finishes; with remaining
                    // at 3, this consumer handles three items and then returns.
                    if ((consumer.pending as PendingCounter).remaining.decrementAndGet() == 0) {
                        return
                    }
                }
            }
            14 -> {
                val stream = (subject as StreamOwner).stream
                stream.collect(UpdateCollector(argument as UpdateTarget, 2))
            }
            15 -> {
                val scrollbar = argument as ScrollbarState
                val scope = receiver as GestureScope
                PointerGestures.detect(scope, DragStartBlock(scrollbar, null), DragCallback(scrollbar, 2), 3)
            }
            16 -> {
                val scrollbar = subject as ScrollbarState
                val isDragging = scrollbar.isDragging
                // Set before scrolling and reset in finally, so isDragging is cleared even when
                // the scroll is cancelled or throws.
                isDragging.value = true
                val scrollState = scrollbar.scrollState
                val dragOrigin = scrollbar.dragOrigin
                val priority = MutatePriority.UserInput
                val target = argument as ScrollTarget
                try {
                    coroutineScope(ScrollBlock(priority, scrollState, target, dragOrigin, null))
                } finally {
                    isDragging.value = false
                }
            }
            17 -> {
                val snackbar = subject as SnackbarEntry? ?: return
                val durationCode = snackbar.visuals.durationCode
                val accessibilityInfo = argument as AccessibilityInfo?
                val durationMillis = when (EnumCodes.indexOf(durationCode)) {
                    0 -> 4000L
                    1 -> 10000L
                    2 -> Long.MAX_VALUE
                    else -> throw NoWhenBranchMatchedException()
                }
                var timeoutMillis = Long.MAX_VALUE
                if (accessibilityInfo != null) {
                    val manager: AccessibilityManager = (accessibilityInfo as PlatformAccessibilityInfo).manager
                    // The platform call takes an Int and needs API 29, so an unbounded duration or
                    // an older device uses the raw duration instead.
                    if (durationMillis < 2147483647L && Build.VERSION.SDK_INT >= 29) {
                        // let the platform stretch the timeout for accessibility users
                        val recommended = AccessibilityTimeouts.instance.getRecommendedTimeout(manager, durationMillis.toInt(), 3)
                        // If the platform answers Int.MAX_VALUE, timeoutMillis stays
                        // Long.MAX_VALUE and the snackbar waits until it is dismissed some other
                        // way.
                        if (recommended != Int.MAX_VALUE) {
                            timeoutMillis = recommended.toLong()
                        }
                    } else {
                        timeoutMillis = durationMillis
                    }
                } else {
                    timeoutMillis = durationMillis
                }
                delay(timeoutMillis)
                val continuation = snackbar.continuation
                // Resumes with Dismissed only while the continuation is still incomplete, so a
                // snackbar already answered is never resumed twice.
                if (continuation.currentState() is IncompleteState) {
                    continuation.resumeWith(Result.success(SnackbarOutcome.Dismissed))
                }
            }
            18 -> {
                val animator = (subject as AnimationHolder).animator as OffsetAnimator
                // Animates the offset back to 0 along the given curve.
                OffsetAnimator.animate(animator, 0.0F, argument as AnimationCurve, null, 12)
            }
            19 -> {
                val scope = receiver as GestureScope
                GestureLoops.forEachGesture(scope, GestureBlock(argument as GestureTarget, null, 2))
            }
            20 -> {
                val scope = receiver as GestureScope
                coroutineScope(PointerJob(scope, argument as PointerTarget, null))
            }
            // Emits the receiver itself as the flow value.
            21 -> {
                (argument as FlowCollector<Any?>).emit(receiver)
            }
            22 -> {
                // Gives the remote side 30 seconds to answer before falling back.
                delay(30000L)
                // A session disposed or closed during the wait needs no fallback.
                if ((argument as WebRtcSession).disposed) return
                if ((argument as WebRtcSession).closed) return
                // The snapshot is read on the IO dispatcher; any failure is treated as a null
                // snapshot, so the check below goes on as if no answer arrived.
                val snapshot = runCatching {
                    withContext(Dispatchers.IO, SessionIoTask(argument as WebRtcSession, null, 3)) as DocumentSnapshot?
                }.getOrNull()
                // An answer was written in time, so nothing more is done.
                if (WebRtcSession.answerOf(snapshot?.get("answer")) != null) return
                if ((argument as WebRtcSession).joined) return
                Log.w((argument as WebRtcSession).tag, "Firestore signaling: no answer within 30000ms room=${(argument as WebRtcSession).roomId}")
                // Runs a second IO task for the session before it is marked joined and the
                // follow-up action is queued.
                withContext(Dispatchers.IO, SessionIoTask(argument as WebRtcSession, null, 2))
                val session = argument as WebRtcSession
                // Set before queuing, so a later run of this case that reaches the joined check
                // returns early.
                session.joined = true
                session.enqueue(CallActionTask(session, 15))
            }
            23 -> {
                val recomposer = subject as RecomposerHandle
                val view = argument as View
                try {
                    // Suspends until the recomposer's state meets the predicate; the finally block
                    // clears the view's composition-context tag only if it still points to this
                    // recomposer, leaving a newer context untouched.
                    FlowWaits.awaitFirst(recomposer.state, StatePredicate(2, null, 1))
                } finally {
                    if (CompositionViews.compositionContextOf(view) === recomposer) view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                }
            }
            else -> {
                (subject as SharedFlow<*>).collect(ListCollector(argument as CollectedItems, 3))
            }
        }
    }
}
