package unnamed

import android.util.Log
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.QuerySnapshot

/**
 * A live list the store follows (FirestoreListenerCoroutine), sent into the listener flow's
 * producer [scope]: kind 0 the ids of the hosts whose live stream is in a PK battle (the battle
 * started last first), kind 1 the users live now, any other kind every user. An error is logged
 * and the last list stays.
 */
class FirestoreCallListener(
    private val service: FirebaseService,
    private val scope: DatingCoroutineScope,
    @Suppress("unused") private val owner: DatingCoroutineScope,
    private val kind: Int,
) : EventListener<QuerySnapshot> {
    override fun onEvent(value: QuerySnapshot?, error: FirebaseFirestoreException?) {
        if (error != null) {
            FirebaseService.logListenerError(service, if (kind == 0) "pk live streams" else "users", error)
            return
        }
        val documents = value?.documents ?: return
        val list: List<Any> = when (kind) {
            0 -> documents.sortedByDescending { it.getLong("pkStartedAtMillis") ?: 0L }.map { it.id }
            else -> documents.mapNotNull { service.mergeUserProfile(it) }
        }
        scope.trySend(list)
    }
}

/** The Realtime Database presence node (kind 19): the ids of the users present now. */
class CallListener(
    private val scope: DatingCoroutineScope,
    @Suppress("unused") private val owner: DatingCoroutineScope,
    @Suppress("unused") private val service: FirebaseService,
    @Suppress("unused") private val kind: Int,
) : ValueEventListener {
    override fun onDataChange(snapshot: DataSnapshot) {
        val present = snapshot.children.filter { child ->
            when (val v = child.value) {
                null -> false
                is Boolean -> v
                else -> true
            }
        }.mapNotNull { it.key }
        scope.trySend(present)
    }

    override fun onCancelled(error: DatabaseError) {
        Log.w("FirebaseService", "presence listener cancelled", error.toException())
    }
}

/** The active diamond resellers in their order (what the shop lists), sent into [scope]. */
class DiamondResellerListener(
    private val scope: DatingCoroutineScope,
    @Suppress("unused") private val kind: Int,
) : EventListener<QuerySnapshot> {
    override fun onEvent(value: QuerySnapshot?, error: FirebaseFirestoreException?) {
        if (error != null) {
            Log.w("FirebaseService", "diamond resellers listener", error)
            return
        }
        val list = value?.documents.orEmpty().mapNotNull { doc ->
            doc.toObject(DiamondRechargeReseller::class.java)?.copy(id = doc.id)
        }
        scope.trySend(list)
    }
}

/** Whether this client is connected to the Realtime Database (.info/connected), sent into [scope]. */
class ChildEventHandler(
    @Suppress("unused") private val service: FirebaseService,
    private val scope: DatingCoroutineScope,
) : ValueEventListener {
    override fun onDataChange(snapshot: DataSnapshot) {
        scope.trySend(snapshot.value as? Boolean ?: false)
    }

    override fun onCancelled(error: DatabaseError) {
        Log.w("FirebaseService", "connection state listener cancelled", error.toException())
    }
}
