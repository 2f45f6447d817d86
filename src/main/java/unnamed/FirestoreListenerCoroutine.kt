/*
 * Runs as a suspend function that receives a DatingCoroutineScope and picks one of nine
 * registrations by id. Cases 0–3 and 5–7 attach Firestore snapshot listeners to queries or
 * collections reached through the FirebaseService. Case 4 and the fallback attach value listeners
 * to Realtime Database references. The scope is passed into each listener's constructor, and then
 * the code suspends in awaitClose until the scope closes. The cleanup callback removes that same
 * registration.
 */
package unnamed

// Attaches the listener selected by [id] and keeps it registered until the scope is closed.
class FirestoreListenerCoroutine(
    private val f: unnamed.FirebaseService,
    private val id: Int,
) : suspend (DatingCoroutineScope) -> Unit {
    /**
     * Only one branch runs per call, so each instance holds exactly one listener.
     */
    override suspend fun invoke(dcs: DatingCoroutineScope) {
        when (id) {
            0 -> {
                // Matches only documents whose pkStartedAtMillis is above zero, and returns at
                // most 80 of them.
                val reg =
                    f.liveStreams.whereGreaterThan("pkStartedAtMillis", 0L)
                        .limit(80L)
                        .addSnapshotListener(unnamed.FirestoreCallListener(f, dcs, dcs, 0))
                // The code suspends here, and the block runs only when the scope closes, so the
                // listener stays live for the scope's lifetime.
                dcs.awaitClose { reg.remove() }
            }
            1 -> {
                // whereIn matches any of these three status values.
                val statuses = CollectionUtils.listOf(arrayOf("WAITING", "STARTING_SOON", "LIVE"))
                val reg =
                    f.liveEvents.whereIn("status", statuses)
                        .limit(40L)
                        .addSnapshotListener(unnamed.FirestoreSnapshotListener(f, dcs, 0))
                dcs.awaitClose { reg.remove() }
            }
            2 -> {
                val reg = f.crmAnnouncements.addSnapshotListener(unnamed.FirestoreSnapshotListener(f, dcs, 1))
                dcs.awaitClose { reg.remove() }
            }
            3 -> {
                val reg = f.gifts.addSnapshotListener(unnamed.FirestoreSnapshotListener(f, dcs, 2))
                dcs.awaitClose { reg.remove() }
            }
            4 -> {
                val ref = f.database.getReference().child("presence")
                // The listener is kept in a variable because removeEventListener needs the same
                // instance that was added.
                val l = unnamed.CallListener(dcs, dcs, f, 19)
                ref.addValueEventListener(l)
                dcs.awaitClose { ref.removeEventListener(l) }
            }
            5 -> {
                val reg =
                    f.users.whereEqualTo("isLive", true)
                        .addSnapshotListener(unnamed.FirestoreCallListener(f, dcs, dcs, 1))
                dcs.awaitClose { reg.remove() }
            }
            6 -> {
                val reg = f.users.addSnapshotListener(unnamed.FirestoreCallListener(f, dcs, dcs, 2))
                dcs.awaitClose { reg.remove() }
            }
            7 -> {
                val reg =
                    f.firestore.collection("diamondResellers")
                        .whereEqualTo("status", "active")
                        .orderBy("order")
                        .addSnapshotListener(unnamed.DiamondResellerListener(dcs, 2))
                dcs.awaitClose { reg.remove() }
            }
            else -> {
                // Any id not in 0–7, including negatives, lands here. ".info/connected" is the
                // Realtime Database path that reports whether this client is connected.
                val ref = f.database.getReference().child(".info/connected")
                val l = unnamed.ChildEventHandler(f, dcs)
                ref.addValueEventListener(l)
                dcs.awaitClose { ref.removeEventListener(l) }
            }
        }
    }
}
