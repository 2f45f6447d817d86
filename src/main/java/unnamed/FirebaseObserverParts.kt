@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.util.Log
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.Query
import com.google.firebase.database.ValueEventListener
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.Source
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.ProducerScope

// The stores FirebaseObserverFlow listens to, under the names it calls them.
val FirebaseService.audioPartyStreams: CollectionReference get() = audioParties
val FirebaseService.roomDocuments: CollectionReference get() = battles
val FirebaseService.callDocuments: CollectionReference get() = callsCollection
val FirebaseService.liveStreamRooms: CollectionReference get() = liveStreams
val FirebaseService.userDocuments: CollectionReference get() = users
val FirebaseService.messageDocuments: CollectionReference get() = messages
val FirebaseService.userStatusRoot: DatabaseReference get() = database.reference.child("presence")
val FirebaseService.liveRoomsRoot: DatabaseReference get() = roomsRef

/** [FirebaseService.getUserProfile] for a caller that passes its own continuation (a compiled suspend lambda). */
fun FirebaseService.getUserProfile(uid: String, source: Source, continuation: Continuation<Any?>): Any? {
    val load: suspend () -> Any? = { getUserProfile(uid, source) }
    return load.startCoroutineUninterceptedOrReturn(continuation)
}

/** A listener's values go into the flow's channel. */
class ScopeSink(@JvmField val scope: ProducerScope<Any?>) : ResultCallback, StateSink {
    override fun emit(value: Any?) {
        scope.trySend(value)
    }
}

/** The store listener of [kind] (see FirestoreEventListener) feeding the flow's channel. */
fun <T> SnapshotForwarder(service: FirebaseService, targetId: String, scope: ProducerScope<Any?>?, kind: Int): EventListener<T> =
    FirestoreEventListener(service, targetId, ScopeSink(scope!!), kind) as EventListener<T>

/** The messages listener of one chat feeding the flow's channel. */
fun <T> SnapshotForwarder(service: FirebaseService, scope: ProducerScope<Any?>?, chatId: String): EventListener<T> =
    FirestoreEventListener(service, ScopeSink(scope!!), chatId) as EventListener<T>

/**
 * A call document's status: null on a listener error or a missing document, else its "status"
 * field.
 */
class CallSnapshotForwarder(
    @JvmField val service: FirebaseService,
    @JvmField val scope: ProducerScope<Any?>?,
    @JvmField val callRoomId: String,
) : EventListener<DocumentSnapshot> {
    override fun onEvent(value: DocumentSnapshot?, error: FirebaseFirestoreException?) {
        if (error != null) {
            Log.w("FirebaseService", "observeCallSessionStatus room=" + callRoomId + ": " + error.message)
            scope!!.trySend(null)
        } else if (value != null && value.exists()) {
            scope!!.trySend(value.getString("status"))
        } else {
            scope!!.trySend(null)
        }
    }
}

/** A user's presence node: emits whether the user is online (false when the node is missing). */
class PresenceValueListener(
    @JvmField val scope: ProducerScope<Any?>?,
    @JvmField val service: FirebaseService,
) : ValueEventListener {
    override fun onDataChange(snapshot: DataSnapshot) {
        scope!!.trySend(snapshot.child("isOnline").getValue(Boolean::class.java) == true)
    }

    override fun onCancelled(error: DatabaseError) {
        Log.w("FirebaseService", "presence listener cancelled code=" + error.code + " msg=" + error.message)
    }
}

/** A room's activeViewers node: emits the viewer ids under it. */
class ViewerValueListener(
    @JvmField val service: FirebaseService,
    @JvmField val scope: ProducerScope<Any?>?,
    @JvmField val roomId: String,
) : ValueEventListener {
    override fun onDataChange(snapshot: DataSnapshot) {
        val ids = ArrayList<String>()
        for (child in snapshot.children) {
            val id = child.key?.trim().orEmpty()
            if (id.isNotEmpty()) ids.add(id)
        }
        scope!!.trySend(ids)
    }

    override fun onCancelled(error: DatabaseError) {
        Log.w("FirebaseService", "rooms/" + roomId + "/activeViewers cancelled code=" + error.code + " msg=" + error.message)
    }
}

/** The close action of a flow that holds nothing. */
class EmptyAction(@JvmField val id: Int) : Function0<Unit> {
    override fun invoke() {}
}

/** Removes a Firestore listener's registration when the flow closes. */
class RegistrationRemover(@JvmField val registration: ListenerRegistration, @JvmField val id: Int) : Function0<Unit> {
    override fun invoke() {
        registration.remove()
    }
}

/** Removes a Realtime Database listener from the query it was added to when the flow closes. */
class ValueListenerRemover(@JvmField val id: Int, @JvmField val query: Query, @JvmField val listener: ValueEventListener) : Function0<Unit> {
    override fun invoke() {
        query.removeEventListener(listener)
    }
}
