/*
 * Runs one of four suspendable tasks against a WebRtcSession, chosen by variant. Variant 0 waits
 * until the session is ready and then connects. Variant 1 waits the same way and then either sends
 * an offer or starts listening for one. Variant 2 closes the call and then deletes it through the
 * session's callStore. Any other value fetches the call's document from the Firestore "calls"
 * collection and returns the snapshot. invoke builds a fresh instance through create and runs
 * invokeSuspend, which reads label to know where to continue after each suspension.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.tasks.await
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore

class FirestoreCallLoader(
    @JvmField val session: WebRtcSession,
    completion: Continuation<Any?>?,
    @JvmField val variant: Int
) : CoroutineJob(2, completion) {

    /**
     * Resume point of invokeSuspend: 0 before the first suspension, 1 after the first awaited
     * call, and 2 after the second call (used only by variant 2).
     */
    @JvmField
    var label: Int = 0

    /**
     * Builds a fresh instance with the same session for a new run. Any variant above 2 becomes 3,
     * which takes the same else branch in invokeSuspend, so behaviour does not change. value is
     * ignored.
     */
    override fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
        val variant = this.variant
        val session = this.session
        when (variant) {
            0 -> return FirestoreCallLoader(session, completion, 0)
            1 -> return FirestoreCallLoader(session, completion, 1)
            2 -> return FirestoreCallLoader(session, completion, 2)
            else -> return FirestoreCallLoader(session, completion, 3)
        }
    }

    /**
     * The scope is only cast and never stored, because no branch uses it. The new instance starts
     * at label 0 with Unit as its incoming result.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val variant = this.variant
        val unit = Unit
        val coroutineScope = scope as CoroutineScope?
        val continuation = completion as Continuation<Any?>?
        when (variant) {
            0 -> return (create(coroutineScope, continuation) as FirestoreCallLoader).invokeSuspend(unit)
            1 -> return (create(coroutineScope, continuation) as FirestoreCallLoader).invokeSuspend(unit)
            2 -> return (create(coroutineScope, continuation) as FirestoreCallLoader).invokeSuspend(unit)
            else -> return (create(coroutineScope, continuation) as FirestoreCallLoader).invokeSuspend(unit)
        }
    }

    /**
     * Returns COROUTINE_SUSPENDED whenever it must wait and is later resumed with that call's
     * result. Variants 0 to 2 finish with Unit; the last variant finishes with the fetched
     * snapshot.
     */
    public override fun invokeSuspend(result: Any?): Any? {
        val variant = this.variant
        when (variant) {
            0 -> {
                val unit = Unit
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val label = this.label
                // Label 1 means awaitReady has finished and resumed this body. Any other non-zero
                // label is an invalid resume.
                if (label != 0) {
                    if (label != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Rethrows if awaitReady failed, so connect is skipped.
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // A session that is already closed gets no wait and no connect.
                    if (this.session.closed) {
                        return unit
                    }
                    val session = this.session
                    // label is set before the call, so that a resume after a suspension lands in
                    // the label-1 branch instead of starting over.
                    this.label = 1
                    if (session.awaitReady(this) === suspended) {
                        return suspended
                    }
                }
                // closed is checked again because the session can close while this body waits for
                // readiness.
                if (!this.session.closed) {
                    WebRtcSession.connect(this.session)
                }
                return unit
            }
            1 -> {
                val unit = Unit
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    if (this.session.closed) {
                        return unit
                    }
                    val session = this.session
                    this.label = 1
                    if (session.awaitReady(this) === suspended) {
                        return suspended
                    }
                }
                if (!this.session.closed) {
                    // The offerer sends the offer. The other side registers an OfferListener on
                    // the call's "offer" child and also stores it in session.offerListener, so the
                    // listener stays reachable from the session.
                    val offerer = this.session.isOfferer()
                    val session = this.session
                    if (offerer) {
                        WebRtcSession.sendOffer(session)
                    } else {
                        val listener = OfferListener(session)
                        session.offerListener = listener
                        session.callRef.child("offer").addValueEventListener(listener)
                    }
                }
                return unit
            }
            2 -> {
                val session = this.session
                // callId and callStore are read once, before any suspension, so the close and the
                // delete both use the same values.
                val callId = session.callId
                val callStore = session.callStore
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        // Label 2 means deleteCall has finished. Its result is checked and the run
                        // ends.
                        if (label == 2) {
                            ResultChecks.throwOnFailure(result)
                            return Unit
                        }
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    this.label = 1
                    // The suspend lambda is started with this object as its continuation. If
                    // closeCall suspends, invokeSuspend resumes at label 1; if it returns
                    // directly, the delete follows at once.
                    if ((suspend { callStore.closeCall(callId) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                // The delete runs only after closeCall has completed without throwing.
                this.label = 2
                if ((suspend { callStore.deleteCall(callId) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                    return suspended
                }
                return Unit
            }
            else -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                var o = result
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(o)
                    } else {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        o = null
                    }
                } else {
                    ResultChecks.throwOnFailure(o)
                    // The Firestore get task is created first, and awaiting it is what may
                    // suspend.
                    val task: Task<DocumentSnapshot> = FirebaseFirestore.getInstance().collection("calls")
                        .document(this.session.callId).get()
                    this.label = 1
                    // The result is the DocumentSnapshot. It arrives either directly or, after a
                    // suspension, as the result passed back at label 1.
                    o = (suspend { task.await() }).startCoroutineUninterceptedOrReturn(this)
                    if (o === suspended) {
                        o = suspended
                    }
                }
                return o
            }
        }
    }
}
