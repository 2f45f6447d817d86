/*
 * Packs many small suspend tasks into one function type: each constructor records a kind number
 * and up to three captured values, and invoke switches on that kind, casts the captures back to
 * concrete types and runs the matching task. The value handed to invoke serves, depending on the
 * kind, as a coroutine scope, producer scope, gesture scope, scroll scope or downstream target, or
 * is ignored. Tasks cover live-stream timers, remote video setup, language restore, pending launch
 * actions, file watching, transitions, gestures, flow forwarding and writing WebRTC ICE
 * candidates.
 */
package unnamed

import android.net.Uri
import android.view.InputEvent
import android.view.TextureView
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.foundation.gestures.ScrollScope as OuterScope
import androidx.compose.foundation.interaction.InteractionSource as EventFlowProvider
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateObserver as ReadObserver
import androidx.compose.ui.input.pointer.PointerInputScope as GestureScope
import androidx.core.os.LocaleListCompat
import com.fennoro.datingapp.LiveStreamActivity
import com.fennoro.datingapp.MainActivity
import com.fennoro.datingapp.data.AppLanguage
import com.fennoro.datingapp.data.CallState
import com.fennoro.datingapp.data.PkBattleSessionState
import com.fennoro.datingapp.data.preferences.AppPreferencesRepository
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import org.webrtc.IceCandidate
import unnamed.DatingUiState as MainUiState
import unnamed.NoiseSuppressorResult as ChannelSelector
import unnamed.WebRtcSession as CallSession

/**
 * Runs one of several suspend tasks, chosen by [kind]. Some kinds use the value
 * passed to [invoke] as their receiver or scope.
 */
class CandidateWriteJob : suspend (Any?) -> Unit {
    /**
     * Selects the branch in invoke; any value outside 0 to 20 falls to the last branch, which
     * writes an ICE candidate.
     */
    val kind: Int
    /**
     * The captures are untyped, and each branch casts them to the types it expects, so a capture
     * of the wrong type fails with a ClassCastException only when invoke runs, not at
     * construction.
     */
    val first: Any?
    val second: Any?
    val third: Any?

    // Only set for kind 1.
    val streamId: Int

    /**
     * Builds kind 1, which attaches the remote video for streamId to the given view unless the
     * activity has already been released.
     */
    constructor(activity: LiveStreamActivity, binder: RtcController, view: TextureView, streamId: Int) {
        kind = 1
        first = activity
        second = binder
        third = view
        this.streamId = streamId
    }

    /**
     * The UI state goes into second and the activity into third, swapped from the parameter order,
     * because kind 3 reads them from those slots.
     */
    constructor(handler: PendingActionHandler, activity: MainActivity, uiState: MutableState<MainUiState>) {
        kind = 3
        first = handler
        third = activity
        second = uiState
        streamId = 0
    }

    /**
     * Leaves first and second null, so it fits only kinds whose branch reads neither of them.
     */
    constructor(third: Any?, kind: Int) {
        this.kind = kind
        first = null
        second = null
        this.third = third
        streamId = 0
    }

    /**
     * Leaves first null, so it fits only kinds whose branch never reads first.
     */
    constructor(second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        first = null
        this.second = second
        this.third = third
        streamId = 0
    }

    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        streamId = 0
    }

    /** The form Java callers build for a task with two captures: no completion yet. */
    constructor(second: Any?, third: Any?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Int) :
        this(second, third, kind)

    /** The form callers build for a task with three captures: no completion yet. */
    constructor(first: Any?, second: Any?, third: Any?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Int) :
        this(first, second, third, kind)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(value: Any?) {
        // Each branch returns once its task ends; cancellation of the calling coroutine stops the
        // branches that suspend in delay, collect, send or awaitClose.
        when (kind) {
            0 -> {
                // Runs only while the flag in second is true and a session with a positive
                // result-phase end time exists; otherwise the branch returns at once without
                // calling the activity.
                if ((second as MutableState<*>).value as Boolean) {
                    val session = (third as MutableState<*>).value as PkBattleSessionState?
                    if (session != null) {
                        val resultPhaseEndsAtMillis = session.resultPhaseEndsAtMillis
                        if (resultPhaseEndsAtMillis > 0L) {
                            val remaining = resultPhaseEndsAtMillis - System.currentTimeMillis()
                            // Waits out the rest of the result phase, clamped at zero for an end
                            // already past. For example, an end time of 10,000 with the clock at
                            // 7,500 waits 2,500 ms before the callback.
                            delay(if (remaining >= 0L) remaining else 0L)
                            (first as LiveStreamActivity).onPkResultPhaseEnded()
                        }
                    }
                }
            }

            1 -> {
                // A released activity skips setup so no video is bound to a view that may be gone.
                if (!(first as LiveStreamActivity).released) {
                    (second as RtcController).setupRemoteVideo(third as TextureView, streamId, 1)
                }
            }

            2 -> {
                // Reads the stored language once with first(), updates the view model's selected
                // language, then applies the locale to the whole app.
                val preferences = third as AppPreferencesRepository
                // Falls back to English when the stored code cannot be read.
                val languageCode = runCatching { preferences.appLanguageCode.first() }
                    .getOrDefault(AppLanguage.ENGLISH.code)
                val mainViewModel: DatingViewModel = (second as MainActivity).getViewModel()
                // An unknown stored code shows English in the UI state, while
                // setApplicationLocales below still receives the stored code as read.
                val selectedLanguage = AppLanguage.entries.firstOrNull { it.code == languageCode }
                    ?: AppLanguage.ENGLISH
                mainViewModel.stateFlow.update { it.copy(selectedLanguage = selectedLanguage) }
                AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(languageCode))
            }

            3 -> {
                val pendingAction = ((second as MutableState<*>).value as MainUiState).pendingAction ?: return
                (first as PendingActionHandler).handle(pendingAction)
                (third as MainActivity).getViewModel().stateFlow.update { it.copy(pendingAction = null) }
            }

            4 -> {
                (first as MeasurementFuturesImpl).measurementManager
                    .registerSource(second as Uri, third as InputEvent?)
            }

            5 -> {
                // A null or blank action is ignored, and the callback in third runs only after the
                // handler has taken the action.
                val action = first as String?
                if (action != null && !action.isBlank()) {
                    (second as PendingActionHandler).handle(action)
                    (third as () -> Any?).invoke()
                }
            }

            6 -> {
                // The value is the producer of a flow of Unit ticks, one for each change the
                // shared directory observer reports for this file.
                val scope = value as ProducerScope<Unit>
                val file = third as File
                val callback = PairCallback(11, file, scope)
                // Observers are shared per canonical parent directory, so several files in one
                // folder reuse one observer. The file must have a parent directory.
                val path = file.parentFile.canonicalFile.path
                // The shared lock keeps the lookup, the listener add and the first-listener check
                // atomic against other registrations and disposals.
                synchronized(FileChangeObserver.lock) {
                    val observer = FileChangeObserver.observersByPath.getOrPut(path) { FileChangeObserver(path) }
                    observer.listeners.add(callback)
                    // The first listener starts watching the directory.
                    if (observer.listeners.size == 1) {
                        observer.startWatching()
                    }
                }
                val disposer = ObserverDisposer(1, path, callback)
                // Emits once right away so a collector gets an initial tick before any file
                // change.
                scope.send(Unit)
                // Suspends until the flow's collector stops, then runs the disposer to remove this
                // listener from the observer at that path.
                scope.awaitClose(DisposeCallback(disposer, 20))
            }

            7 -> {
                val entries = second as MutableState<*>
                // Takes the second-to-last back stack entry as the seek target, so the list must
                // hold at least two entries. With entries [A, B, C] it seeks toward B.
                val previous = (entries.value as List<*>)[(entries.value as List<*>).size - 2] as StackEntry
                (first as SeekableTransitionController).seekTo((third as MutableFloatState).floatValue, previous)
            }

            8 -> {
                val scope = value as CoroutineScope
                val seconds = third as MutableIntState
                seconds.intValue = 0
                // Counts whole seconds until the result phase ends or the scope is cancelled. With
                // the end 3,500 ms away the ticks land at 1, 2, 3 and 4 seconds, and the loop
                // stops at 4,000 because that is no longer before the end.
                while (scope.isActive &&
                    System.currentTimeMillis() < (second as PkBattleSessionState).resultPhaseEndsAtMillis
                ) {
                    delay(1000L)
                    seconds.intValue = seconds.intValue + 1
                }
            }

            9 -> (second as suspend (CoroutineScope, Any?) -> Nothing).invoke(value as CoroutineScope, third)

            // Main.immediate runs the task without re-dispatching when the caller is already on
            // the main thread.
            10 -> withContext(Dispatchers.Main.immediate, ScopedTask(second, value, third, null, 14))

            11 -> (second as EventFlowProvider).interactions.collect(ScopeCollector(6, third, value))

            12 -> (second as CallbackRunner).invoke(PairCallback(24, value, third))

            13 -> {
                val relay = second as ScopeRelay
                // Stores the outer scroll scope in the relay before the block runs, so the inner
                // scope passed to the block can reach it.
                relay.outerScope = value as OuterScope
                (third as suspend (Any?) -> Any?).invoke(relay.innerScope)
            }

            14 -> {
                val scope = value as GestureScope
                // Captures the configuration of the node behind this pointer scope once, then runs
                // the gesture task for each gesture in turn with that tracker.
                val tracker = ConfigTracker(scopeNodeOf(scope).configuration)
                forEachGesture(scope, GestureTask(second, tracker, third, null))
            }

            15 -> snapshotFlow(StateReader(second, 4)).collect(ScopeCollector(8, third, value))

            16 -> {
                val channels = first as EventChannels
                // The selector's flag picks between the two sinks: set sends the value to the
                // alternate sink, clear to the default sink.
                val sink = (if ((second as ChannelSelector).alternate) channels.alternateSink else channels.defaultSink) as EventSink
                sink.emit(third)
            }

            17 -> {
                val upstream = third as Flow<Any?>
                val context = second as CoroutineContext
                // With no extra context the upstream is collected in the caller's context;
                // otherwise collection moves into the given context through withContext.
                if (context == EmptyCoroutineContext) {
                    upstream.collect(ForwardingCollector(value, 1))
                } else {
                    withContext(context, ForwardingTask(upstream, value, null, 1))
                }
            }

            18 -> {
                val transition = third as TransitionHolder
                val controller = transition as SeekableTransitionController
                (TransitionObservers.readObserver.value as ReadObserver)
                    .observeReads(controller, TransitionCallbacks.onStateChanged, controller.readBlock)
                val lock = controller.lock
                // Holding the lock keeps the settled state and the pending continuation
                // consistent; the continuation is cleared after resuming, so each waiter is
                // resumed at most once.
                lock.acquire()
                try {
                    controller.settledState = transition.currentState()
                    controller.pendingResume?.resume(transition.currentState())
                    controller.pendingResume = null
                } finally {
                    lock.release(null)
                }
            }

            19 -> {
                val scope = value as CoroutineScope
                val seconds = third as MutableIntState
                seconds.intValue = 0
                // Resets the counter first, so a call that is not active shows zero; the state is
                // checked only once, and counting then runs until the scope is cancelled.
                if (second as CallState != CallState.ACTIVE) return
                while (scope.isActive) {
                    delay(1000L)
                    seconds.intValue = seconds.intValue + 1
                }
            }

            20 -> {
                // An inactive status returns without waiting; otherwise the callback gets the
                // counter value read after the 2,000 ms delay, not the value at the start.
                if (!statusOf(first as StatusSource).active) return
                delay(2000L)
                (second as (Int) -> Any?).invoke((third as MutableIntState).intValue)
            }

            else -> {
                // Writes the candidate's SDP, mid and line index under the room and the named
                // collection through the call store.
                val collection = second as String
                val candidate = third as IceCandidate
                val session = first as CallSession
                val added = session.callStore.addCallWebRtcIceCandidate(
                    session.roomId,
                    collection,
                    candidate.sdp,
                    candidate.sdpMid,
                    candidate.sdpMLineIndex,
                )
                if (!added) {
                    // A failed write is only logged with the room, collection and session tag; no
                    // exception is raised and no retry follows.
                    LogHelper.logJoined("Firestore ICE add failed room=", session.roomId, " coll=", collection, session.logTag)
                }
            }
        }
    }
}

/** A back stack entry: the transition seeks toward it as its target state. */
private typealias StackEntry = Any

/** The side a gesture's result goes to: set means the alternate sink. */
private val ChannelSelector.alternate: Boolean get() = value

/**
 * The main screen's pending launch action. DatingUiState keeps none, and nothing builds kind 3,
 * so neither is reached.
 */
private val MainUiState.pendingAction: String?
    get() = throw UnsupportedOperationException("DatingUiState keeps no pending action")

@Suppress("UNUSED_PARAMETER")
private fun MainUiState.copy(pendingAction: String?): MainUiState =
    throw UnsupportedOperationException("DatingUiState keeps no pending action")
