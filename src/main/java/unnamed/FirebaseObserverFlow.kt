/*
 * Turns updates from Firebase documents, queries and realtime database nodes into channel
 * emissions, one source per variant. Variant 11 instead loads a user profile once. invoke makes a
 * fresh copy through create, which stores the incoming scope in the scope field, and then runs
 * invokeSuspend. Most streaming variants offer a fallback value when the id, or for variant 8 the
 * signed-in user, gives nothing to observe. Otherwise they attach a listener that forwards updates
 * into the producer scope. Apart from variant 4's blank path, they then suspend in awaitRelease
 * with a cleanup object, and label records which suspension point was reached.
 */
@file:Suppress("DEPRECATION_ERROR")

package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.CoroutineScope as TaskScope
import android.util.Log
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.Query
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.Source
import com.fennoro.datingapp.data.AudioPartyStreamState
import com.fennoro.datingapp.data.LiveStreamRoomInfo
import com.fennoro.datingapp.data.UserProfile

class FirebaseObserverFlow(
    @JvmField val repository: FirebaseService,
    @JvmField val documentId: String,
    continuation: Continuation<Any?>?,
    @JvmField val variant: Int
) : CoroutineLambda(2, continuation), BinaryFunction {
    // Resume label of the state machine.
    @JvmField
    var label: Int = 0

    /**
     * Holds the scope passed to create until invokeSuspend copies it into a local. It is a
     * ProducerScope for variants 0 to 10 and a TaskScope for variant 11.
     */
    @JvmField
    var scope: Any? = null

    /**
     * Same as the primary constructor with the first two arguments swapped. create uses both
     * orders, and each fills the same fields.
     */
    constructor(documentId: String, repository: FirebaseService, continuation: Continuation<Any?>?, variant: Int) :
        this(repository, documentId, continuation, variant)

    /**
     * Every branch builds a fresh instance of the same variant and stores d in scope. Any variant
     * outside 0 to 10 becomes 11 in the copy.
     */
    override fun create(d: Any?, fq: Continuation<Any?>?): Continuation<Any?>? {
        val variant = this.variant
        val documentId = this.documentId
        val repository = this.repository
        when (variant) {
            0 -> {
                val flow = FirebaseObserverFlow(documentId, repository, fq, 0)
                flow.scope = d
                return flow
            }
            1 -> {
                val flow = FirebaseObserverFlow(documentId, repository, fq, 1)
                flow.scope = d
                return flow
            }
            2 -> {
                val flow = FirebaseObserverFlow(documentId, repository, fq, 2)
                flow.scope = d
                return flow
            }
            3 -> {
                val flow = FirebaseObserverFlow(documentId, repository, fq, 3)
                flow.scope = d
                return flow
            }
            4 -> {
                val flow = FirebaseObserverFlow(documentId, repository, fq, 4)
                flow.scope = d
                return flow
            }
            5 -> {
                val flow = FirebaseObserverFlow(repository, documentId, fq, 5)
                flow.scope = d
                return flow
            }
            6 -> {
                val flow = FirebaseObserverFlow(repository, documentId, fq, 6)
                flow.scope = d
                return flow
            }
            7 -> {
                val flow = FirebaseObserverFlow(documentId, repository, fq, 7)
                flow.scope = d
                return flow
            }
            8 -> {
                val flow = FirebaseObserverFlow(repository, documentId, fq, 8)
                flow.scope = d
                return flow
            }
            9 -> {
                val flow = FirebaseObserverFlow(documentId, repository, fq, 9)
                flow.scope = d
                return flow
            }
            10 -> {
                val flow = FirebaseObserverFlow(documentId, repository, fq, 10)
                flow.scope = d
                return flow
            }
            else -> {
                val flow = FirebaseObserverFlow(repository, documentId, fq, 11)
                flow.scope = d
                return flow
            }
        }
    }

    /**
     * Variants 0 to 10 cast the first argument to ProducerScope because they emit through it.
     * Variant 11 only casts to TaskScope because it returns its value instead of emitting.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val variant = this.variant
        val unit = Unit
        when (variant) {
            0 -> return (create(o as ProducerScope<Any?>?, o1 as Continuation<Any?>?) as FirebaseObserverFlow).invokeSuspend(unit)
            1 -> return (create(o as ProducerScope<Any?>?, o1 as Continuation<Any?>?) as FirebaseObserverFlow).invokeSuspend(unit)
            2 -> return (create(o as ProducerScope<Any?>?, o1 as Continuation<Any?>?) as FirebaseObserverFlow).invokeSuspend(unit)
            3 -> return (create(o as ProducerScope<Any?>?, o1 as Continuation<Any?>?) as FirebaseObserverFlow).invokeSuspend(unit)
            4 -> return (create(o as ProducerScope<Any?>?, o1 as Continuation<Any?>?) as FirebaseObserverFlow).invokeSuspend(unit)
            5 -> return (create(o as ProducerScope<Any?>?, o1 as Continuation<Any?>?) as FirebaseObserverFlow).invokeSuspend(unit)
            6 -> return (create(o as ProducerScope<Any?>?, o1 as Continuation<Any?>?) as FirebaseObserverFlow).invokeSuspend(unit)
            7 -> return (create(o as ProducerScope<Any?>?, o1 as Continuation<Any?>?) as FirebaseObserverFlow).invokeSuspend(unit)
            8 -> return (create(o as ProducerScope<Any?>?, o1 as Continuation<Any?>?) as FirebaseObserverFlow).invokeSuspend(unit)
            9 -> return (create(o as ProducerScope<Any?>?, o1 as Continuation<Any?>?) as FirebaseObserverFlow).invokeSuspend(unit)
            10 -> return (create(o as ProducerScope<Any?>?, o1 as Continuation<Any?>?) as FirebaseObserverFlow).invokeSuspend(unit)
            else -> return (create(o as TaskScope?, o1 as Continuation<Any?>?) as FirebaseObserverFlow).invokeSuspend(unit)
        }
    }

    /**
     * Labels 1 and 2, or 1 to 3 for variant 8, mark where the method suspended. Resuming at any of
     * them just rethrows a failure from the awaited call and returns Unit. If awaitRelease
     * finishes without suspending, result is still Unit and that is returned. If it suspends,
     * COROUTINE_SUSPENDED is passed to the caller.
     */
    public override fun invokeSuspend(o: Any?): Any? {
        val variant = this.variant
        // This shared empty value is the fallback that variants 1, 8 and 9 emit when there is
        // nothing to observe.
        val emptyItems = EmptyItems.INSTANCE
        var result: Any? = Unit
        val documentId = this.documentId
        val repository = this.repository
        val suspended: Any = CoroutineState.COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                val scope = this.scope as ProducerScope<Any?>?
                val c = label
                // Label 1 marks the fallback suspension point and label 2 the listener one. Both
                // resume the same way.
                if (c != 0) {
                    if (c != 1 && c != 2) {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    } else {
                        ResultChecks.rethrowFailure(o)
                    }
                } else {
                    ResultChecks.rethrowFailure(o)
                    // For a blank id, a default AudioPartyStreamState(false) is offered instead of
                    // attaching a listener.
                    if (Texts.isBlankText(documentId)) {
                        val state = AudioPartyStreamState(false)
                        val channel = scope as ProducerScope<Any?>
                        channel.offer(state)
                        val action = EmptyAction(18)
                        // The field is cleared before suspending. awaitRelease receives the local
                        // copy of the scope.
                        this.scope = null
                        label = 1
                        if (EmitterScopes.awaitRelease(channel, action, this) != suspended) {
                            return result
                        }
                    } else {
                        // Snapshots of the audio party stream document go to a SnapshotForwarder
                        // holding the producer scope. The returned registration is wrapped in a
                        // RegistrationRemover and passed to awaitRelease.
                        val registration: ListenerRegistration = repository.audioPartyStreams.document(documentId)
                            .addSnapshotListener(SnapshotForwarder(repository, documentId, scope, 0))
                        val remover = RegistrationRemover(registration, 1)
                        this.scope = null
                        label = 2
                        if (EmitterScopes.awaitRelease(scope, remover, this) != suspended) {
                            return result
                        }
                    }
                    // This line is reached only when awaitRelease suspended, so
                    // COROUTINE_SUSPENDED is returned.
                    result = suspended
                }
                return result
            }
            1 -> {
                val scope = this.scope as ProducerScope<Any?>?
                val c = label
                if (c != 0) {
                    if (c != 1 && c != 2) {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    } else {
                        ResultChecks.rethrowFailure(o)
                    }
                } else {
                    ResultChecks.rethrowFailure(o)
                    // Variant 1 watches the video_call_requests subcollection under the same audio
                    // party stream document. For a blank id it offers the empty item list instead.
                    if (Texts.isBlankText(documentId)) {
                        val channel = scope as ProducerScope<Any?>
                        channel.offer(emptyItems)
                        val action = EmptyAction(18)
                        this.scope = null
                        label = 1
                        if (EmitterScopes.awaitRelease(channel, action, this) != suspended) {
                            return result
                        }
                    } else {
                        val registration: ListenerRegistration = repository.audioPartyStreams.document(documentId)
                            .collection("video_call_requests")
                            .addSnapshotListener(SnapshotForwarder(repository, documentId, scope, 1))
                        val remover = RegistrationRemover(registration, 2)
                        this.scope = null
                        label = 2
                        if (EmitterScopes.awaitRelease(scope, remover, this) != suspended) {
                            return result
                        }
                    }
                    result = suspended
                }
                return result
            }
            2 -> {
                val scope = this.scope as ProducerScope<Any?>?
                val c = label
                if (c != 0) {
                    if (c != 1 && c != 2) {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    } else {
                        ResultChecks.rethrowFailure(o)
                    }
                } else {
                    ResultChecks.rethrowFailure(o)
                    // Variants 2 and 3 observe the same room document. They differ only in the
                    // integer arguments passed to SnapshotForwarder and RegistrationRemover. For a
                    // blank id both offer null.
                    if (Texts.isBlankText(documentId)) {
                        val channel = scope as ProducerScope<Any?>
                        channel.offer(null)
                        val action = EmptyAction(18)
                        this.scope = null
                        label = 1
                        if (EmitterScopes.awaitRelease(channel, action, this) != suspended) {
                            return result
                        }
                    } else {
                        val registration: ListenerRegistration = repository.roomDocuments.document(documentId)
                            .addSnapshotListener(SnapshotForwarder(repository, documentId, scope, 2))
                        val remover = RegistrationRemover(registration, 3)
                        this.scope = null
                        label = 2
                        if (EmitterScopes.awaitRelease(scope, remover, this) != suspended) {
                            return result
                        }
                    }
                    result = suspended
                }
                return result
            }
            3 -> {
                val scope = this.scope as ProducerScope<Any?>?
                val c = label
                if (c != 0) {
                    if (c != 1 && c != 2) {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    } else {
                        ResultChecks.rethrowFailure(o)
                    }
                } else {
                    ResultChecks.rethrowFailure(o)
                    if (Texts.isBlankText(documentId)) {
                        val channel = scope as ProducerScope<Any?>
                        channel.offer(null)
                        val action = EmptyAction(18)
                        this.scope = null
                        label = 1
                        if (EmitterScopes.awaitRelease(channel, action, this) != suspended) {
                            return result
                        }
                    } else {
                        val registration: ListenerRegistration = repository.roomDocuments.document(documentId)
                            .addSnapshotListener(SnapshotForwarder(repository, documentId, scope, 3))
                        val remover = RegistrationRemover(registration, 4)
                        this.scope = null
                        label = 2
                        if (EmitterScopes.awaitRelease(scope, remover, this) != suspended) {
                            return result
                        }
                    }
                    result = suspended
                }
                return result
            }
            4 -> {
                val scope = this.scope as ProducerScope<Any?>?
                val c = label
                if (c != 0) {
                    // Variants 4, 5 and 6 have a single suspension point, so label 1 is the only
                    // valid resume.
                    if (c == 1) {
                        ResultChecks.rethrowFailure(o)
                    } else {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultChecks.rethrowFailure(o)
                    // For a blank id, variant 4 offers null and closes the channel straight away.
                    // It then returns Unit without suspending, and label stays 0.
                    if (Texts.isBlankText(documentId)) {
                        val channel = scope as ProducerScope<Any?>
                        channel.offer(null)
                        channel.close(null)
                    } else {
                        // Call document snapshots go to CallSnapshotForwarder, which takes the
                        // scope and the id in the reverse order to SnapshotForwarder.
                        val registration: ListenerRegistration = repository.callDocuments.document(documentId)
                            .addSnapshotListener(CallSnapshotForwarder(repository, scope, documentId))
                        val remover = RegistrationRemover(registration, 6)
                        this.scope = null
                        label = 1
                        if (EmitterScopes.awaitRelease(scope, remover, this) == suspended) {
                            result = suspended
                        }
                    }
                }
                return result
            }
            5 -> {
                val scope = this.scope as ProducerScope<Any?>?
                val c = label
                if (c != 0) {
                    if (c == 1) {
                        ResultChecks.rethrowFailure(o)
                    } else {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultChecks.rethrowFailure(o)
                    // Variant 5 reads the realtime database node under userStatusRoot keyed by the
                    // id, with no blank check. The cleanup object is built from both the query and
                    // the listener.
                    val query: Query = repository.userStatusRoot.child(documentId)
                    val listener = PresenceValueListener(scope, repository)
                    query.addValueEventListener(listener)
                    val remover = ValueListenerRemover(1, query, listener)
                    this.scope = null
                    label = 1
                    if (EmitterScopes.awaitRelease(scope, remover, this) == suspended) {
                        result = suspended
                    }
                }
                return result
            }
            6 -> {
                val scope = this.scope as ProducerScope<Any?>?
                val c = label
                if (c != 0) {
                    if (c == 1) {
                        ResultChecks.rethrowFailure(o)
                    } else {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultChecks.rethrowFailure(o)
                    // Variant 6 matches call documents whose receiverId equals the id and whose
                    // status is RINGING, capped at 24 results. The id is not checked for blank.
                    val query: com.google.firebase.firestore.Query = repository.callDocuments
                        .whereEqualTo("receiverId", documentId)
                        .whereEqualTo("status", "RINGING").limit(24L)
                    val registration: ListenerRegistration =
                        query.addSnapshotListener(SnapshotForwarder(repository, documentId, scope, 4))
                    val remover = RegistrationRemover(registration, 9)
                    this.scope = null
                    label = 1
                    if (EmitterScopes.awaitRelease(scope, remover, this) == suspended) {
                        result = suspended
                    }
                }
                return result
            }
            7 -> {
                val scope = this.scope as ProducerScope<Any?>?
                val c = label
                if (c != 0) {
                    if (c != 1 && c != 2) {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    } else {
                        ResultChecks.rethrowFailure(o)
                    }
                } else {
                    ResultChecks.rethrowFailure(o)
                    // For a blank id, an empty LiveStreamRoomInfo is offered instead of listening
                    // to the live stream room document.
                    if (Texts.isBlankText(documentId)) {
                        val info = LiveStreamRoomInfo()
                        val channel = scope as ProducerScope<Any?>
                        channel.offer(info)
                        val action = EmptyAction(18)
                        this.scope = null
                        label = 1
                        if (EmitterScopes.awaitRelease(channel, action, this) != suspended) {
                            return result
                        }
                    } else {
                        val registration: ListenerRegistration = repository.liveStreamRooms.document(documentId)
                            .addSnapshotListener(SnapshotForwarder(repository, documentId, scope, 5))
                        val remover = RegistrationRemover(registration, 11)
                        this.scope = null
                        label = 2
                        if (EmitterScopes.awaitRelease(scope, remover, this) != suspended) {
                            return result
                        }
                    }
                    result = suspended
                }
                return result
            }
            8 -> {
                val scope = this.scope as ProducerScope<Any?>?
                val c = label
                if (c != 0) {
                    // Variant 8 has three suspension points. Label 1 is for no signed-in user,
                    // label 2 for a blank chat id, and label 3 for the message listener.
                    if (c != 1 && c != 2 && c != 3) {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    } else {
                        ResultChecks.rethrowFailure(o)
                    }
                } else {
                    ResultChecks.rethrowFailure(o)
                    // A missing user and an empty uid both lead to the empty-list branch at the
                    // end.
                    val currentUser: FirebaseUser? = repository.auth.currentUser
                    val uid: String?
                    if (currentUser != null) {
                        uid = currentUser.uid
                    } else {
                        uid = null
                    }
                    if (uid != null && uid.length != 0) {
                        // The other user's id is trimmed before the chat id is derived, so
                        // surrounding whitespace does not change the chat id.
                        val otherId = Texts.trimText(documentId).toString()
                        val chatId = SharedFunctions.dmChatId(uid, otherId)
                        // A blank result from dmChatId is logged through logJoined with both ids,
                        // and the empty list is offered instead of a listener.
                        if (Texts.isBlankText(chatId)) {
                            Logs.logJoined(
                                "observeMessages: invalid dmChatId (self-DM or blank uid) current=", uid,
                                " other=", otherId, "CHAT_ERROR"
                            )
                            val channel = scope as ProducerScope<Any?>
                            channel.offer(emptyItems)
                            val action = EmptyAction(18)
                            this.scope = null
                            label = 2
                            if (EmitterScopes.awaitRelease(channel, action, this) != suspended) {
                                return result
                            }
                        } else {
                            // Both log lines only report the derived chat id and the two user ids.
                            // After them, the listener follows every message document whose chatId
                            // field equals that id.
                            Log.d("FirebaseService", "observeMessages: chatId=" + chatId + " (lexicographic dmChatId)")
                            val builder = StringBuilder("Generated ChatID: ")
                            Builders.appendAll(builder, chatId, " for ", uid, " and ")
                            Log.e("E2E_DIAG_CHAT", builder.append(otherId).toString())
                            val registration: ListenerRegistration = repository.messageDocuments
                                .whereEqualTo("chatId", chatId)
                                .addSnapshotListener(SnapshotForwarder(repository, scope, chatId))
                            val remover = RegistrationRemover(registration, 13)
                            this.scope = null
                            label = 3
                            if (EmitterScopes.awaitRelease(scope, remover, this) != suspended) {
                                return result
                            }
                        }
                    } else {
                        val channel = scope as ProducerScope<Any?>
                        channel.offer(emptyItems)
                        val action = EmptyAction(18)
                        this.scope = null
                        label = 1
                        if (EmitterScopes.awaitRelease(channel, action, this) != suspended) {
                            return result
                        }
                    }
                    result = suspended
                }
                return result
            }
            9 -> {
                val scope = this.scope as ProducerScope<Any?>?
                val c = label
                if (c != 0) {
                    if (c != 1 && c != 2) {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    } else {
                        ResultChecks.rethrowFailure(o)
                    }
                } else {
                    ResultChecks.rethrowFailure(o)
                    if (Texts.isBlankText(documentId)) {
                        val channel = scope as ProducerScope<Any?>
                        channel.offer(emptyItems)
                        val action = EmptyAction(18)
                        this.scope = null
                        label = 1
                        if (EmitterScopes.awaitRelease(channel, action, this) != suspended) {
                            return result
                        }
                    } else {
                        // Variant 9 watches the activeViewers child of the live room node in the
                        // realtime database. For a blank id it offers the empty list.
                        val query: Query = repository.liveRoomsRoot.child(documentId).child("activeViewers")
                        val listener = ViewerValueListener(repository, scope, documentId)
                        query.addValueEventListener(listener)
                        val remover = ValueListenerRemover(2, query, listener)
                        this.scope = null
                        label = 2
                        if (EmitterScopes.awaitRelease(scope, remover, this) != suspended) {
                            return result
                        }
                    }
                    result = suspended
                }
                return result
            }
            10 -> {
                val scope = this.scope as ProducerScope<Any?>?
                val c = label
                if (c != 0) {
                    if (c != 1 && c != 2) {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    } else {
                        ResultChecks.rethrowFailure(o)
                    }
                } else {
                    ResultChecks.rethrowFailure(o)
                    if (Texts.isBlankText(documentId)) {
                        val channel = scope as ProducerScope<Any?>
                        channel.offer(null)
                        val action = EmptyAction(18)
                        this.scope = null
                        label = 1
                        if (EmitterScopes.awaitRelease(channel, action, this) != suspended) {
                            return result
                        }
                    } else {
                        // Variant 10 observes the user document. For a blank id it offers null.
                        val registration: ListenerRegistration = repository.userDocuments.document(documentId)
                            .addSnapshotListener(SnapshotForwarder(repository, documentId, scope, 7))
                        val remover = RegistrationRemover(registration, 16)
                        this.scope = null
                        label = 2
                        if (EmitterScopes.awaitRelease(scope, remover, this) != suspended) {
                            return result
                        }
                    }
                    result = suspended
                }
                return result
            }
            else -> {
                // Loads the profile once; any failure yields null.
                val c = label
                var loaded: Any? = null
                var failure: Throwable? = null
                // Label 1 is the resume after getUserProfile suspended. At that point o carries
                // the call's result, and a failure inside it is caught here rather than thrown.
                if (c != 0) {
                    if (c != 1) {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultChecks.rethrowFailure(o)
                        loaded = o
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    ResultChecks.rethrowFailure(o)
                    try {
                        // The label is set before the call, so a suspended getUserProfile resumes
                        // into the label 1 branch above.
                        this.scope = null
                        label = 1
                        loaded = repository.getUserProfile(documentId, Source.DEFAULT, this)
                        if (loaded == suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                val caught = failure
                // A caught throwable becomes a FailureResult, and so does a loaded value that is
                // not a UserProfile. For example, if getUserProfile throws, failure is set,
                // outcome becomes a FailureResult, and the method returns null. A successful load
                // returns the profile, or null if the load gave null.
                val outcome: Any? = if (caught != null) {
                    FailureResult(caught)
                } else {
                    try {
                        loaded as UserProfile?
                    } catch (e: Throwable) {
                        FailureResult(e)
                    }
                }
                if (outcome !is FailureResult) {
                    return outcome
                }
                return null
            }
        }
    }
}
