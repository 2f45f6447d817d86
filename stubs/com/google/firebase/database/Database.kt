// Small in-memory replacement for the Firebase Realtime Database (not served by any registry): one
// JSON-like tree in memory, with references, push ids, value and child listeners (told on the main
// thread) and transactions; on-disconnect writes are accepted and dropped. Called members only.
package com.google.firebase.database

import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Keeps the whole tree in one in-memory map behind a lock. Writes and transactions replace the
 * root under that lock, then every watch is re-run on the main thread. Value listeners hear only
 * changed values, and child listeners hear a diff against the keys they last saw. Unlike the
 * Realtime Database, each Task it returns is already complete when handed back, since nothing
 * waits on a server.
 */
class FirebaseDatabase private constructor() {
    internal val lock = Any()
    internal var root: Any? = null
    private val watches = CopyOnWriteArrayList<Watch>()
    private val main: Handler? = Looper.getMainLooper()?.let { Handler(it) }

    val reference: DatabaseReference @JvmName("rootReference") get() = DatabaseReference(this, emptyList())

    /** The root reference, as Java and the callers that call it as a method reach it. */
    fun getReference(): DatabaseReference = reference

    internal class Watch(val query: Query, val value: ValueEventListener?, val child: ChildEventListener?) {
        @Volatile var last: Map<String, Any?>? = null
        @Volatile var lastValue: Any? = NONE
        @Volatile var removed = false
    }

    internal fun read(path: List<String>): Any? = synchronized(lock) { copy(at(root, path)) }

    internal fun write(path: List<String>, value: Any?) {
        synchronized(lock) { root = put(root, path, normalize(value)) }
        changed()
    }

    internal fun changed() {
        for (w in watches) post(w)
    }

    internal fun addWatch(w: Watch) {
        watches.add(w)
        post(w)
    }

    internal fun remove(query: Query, listener: Any) {
        for (w in watches) if (w.query.path == query.path && (w.value === listener || w.child === listener)) {
            w.removed = true
            watches.remove(w)
        }
    }

    private fun post(w: Watch) {
        val run = Runnable {
            if (w.removed) return@Runnable
            val snap = w.query.snapshot()
            if (w.value != null) {
                if (snap.raw == w.lastValue) return@Runnable
                w.lastValue = snap.raw
                w.value.onDataChange(snap)
            } else if (w.child != null) {
                // Child listeners hear of each child added, changed or removed since last time.
                val now = LinkedHashMap<String, Any?>()
                for (c in snap.children) now[c.key!!] = c.raw
                val before = w.last ?: emptyMap()
                w.last = now
                for ((k, v) in now) {
                    val c = snap.child(k)
                    // previousChildName is always null here and onChildMoved is never called,
                    // unlike the Realtime Database, which names the preceding sibling and reports
                    // moves.
                    if (k !in before) w.child.onChildAdded(c, null)
                    else if (before[k] != v) w.child.onChildChanged(c, null)
                }
                for ((k, v) in before) if (k !in now) w.child.onChildRemoved(DataSnapshot(w.query.ref().child(k), v))
            }
        }
        if (main != null) main.post(run) else run.run()
    }

    companion object {
        private val NONE = Any()
        private val shared by lazy { FirebaseDatabase() }

        @JvmStatic
        fun getInstance(): FirebaseDatabase = shared

        internal fun at(node: Any?, path: List<String>): Any? {
            var cur = node
            for (p in path) cur = (cur as? Map<*, *>)?.get(p) ?: return null
            return cur
        }

        @Suppress("UNCHECKED_CAST")
        internal fun put(node: Any?, path: List<String>, value: Any?): Any? {
            if (path.isEmpty()) return value
            val map = LinkedHashMap<String, Any?>((node as? Map<String, Any?>) ?: emptyMap())
            val child = put(map[path[0]], path.drop(1), value)
            // Empty nodes vanish, as in the Realtime Database.
            if (child == null || (child is Map<*, *> && child.isEmpty())) map.remove(path[0]) else map[path[0]] = child
            return if (map.isEmpty()) null else map
        }

        /**
         * List-like nodes are read back as index-keyed maps, unlike the Realtime Database, which
         * hands back a list when the keys are array indices.
         */
        internal fun copy(v: Any?): Any? = when (v) {
            is Map<*, *> -> LinkedHashMap<String, Any?>().also { m -> v.forEach { (k, x) -> m[k.toString()] = copy(x) } }
            else -> v
        }

        /** Values as the database keeps them: numbers as Long or Double, lists as index maps, beans as maps. */
        internal fun normalize(v: Any?): Any? = when (v) {
            null, is String, is Boolean, is Long, is Double -> v
            // Uses this device's clock at write time, unlike the Realtime Database, where the
            // server fills in the timestamp.
            ServerValue.TIMESTAMP -> System.currentTimeMillis()
            is Int, is Short, is Byte -> (v as Number).toLong()
            is Float -> v.toDouble()
            is Number -> v.toDouble()
            is Enum<*> -> v.name
            is Map<*, *> -> LinkedHashMap<String, Any?>().also { m ->
                v.forEach { (k, x) -> normalize(x)?.let { m[k.toString()] = it } }
            }.takeIf { it.isNotEmpty() }
            is Iterable<*> -> LinkedHashMap<String, Any?>().also { m ->
                v.forEachIndexed { i, x -> normalize(x)?.let { m[i.toString()] = it } }
            }.takeIf { it.isNotEmpty() }
            else -> com.google.firebase.firestore.Store.normalize(v)?.let { normalize(it) }
        }
    }
}

val com.google.firebase.Firebase.database: FirebaseDatabase
    get() = FirebaseDatabase.getInstance()

open class Query internal constructor(
    internal val db: FirebaseDatabase,
    internal val path: List<String>,
    private val last: Int = -1,
) {
    internal fun ref(): DatabaseReference = DatabaseReference(db, path)

    /** The last [n] children by key (push ids sort by time). */
    fun limitToLast(n: Int): Query = Query(db, path, n)

    internal fun snapshot(): DataSnapshot {
        val raw = db.read(path)
        if (last < 0 || raw !is Map<*, *>) return DataSnapshot(ref(), raw)
        val kept = raw.entries.sortedBy { it.key.toString() }.takeLast(last)
        return DataSnapshot(ref(), if (kept.isEmpty()) null else LinkedHashMap(kept.associate { it.key.toString() to it.value }))
    }

    fun get(): Task<DataSnapshot> = Tasks.forResult(snapshot())

    fun addValueEventListener(listener: ValueEventListener): ValueEventListener =
        listener.also { db.addWatch(FirebaseDatabase.Watch(this, it, null)) }

    fun addChildEventListener(listener: ChildEventListener): ChildEventListener =
        listener.also { db.addWatch(FirebaseDatabase.Watch(this, null, it)) }

    fun removeEventListener(listener: ValueEventListener) = db.remove(this, listener)

    fun removeEventListener(listener: ChildEventListener) = db.remove(this, listener)
}

class DatabaseReference internal constructor(db: FirebaseDatabase, path: List<String>) : Query(db, path) {
    val key: String? get() = path.lastOrNull()

    fun child(child: String): DatabaseReference =
        DatabaseReference(db, path + child.split('/').filter { it.isNotEmpty() })

    fun push(): DatabaseReference = child(PushId.next())

    fun setValue(value: Any?): Task<Void> = done { db.write(path, value) }

    fun removeValue(): Task<Void> = setValue(null)

    /**
     * The handler runs exactly once, synchronously, under the database lock on the calling thread,
     * and onComplete follows on that same thread. The Realtime Database may rerun doTransaction
     * and reports completion on the main thread.
     */
    fun runTransaction(handler: Transaction.Handler) {
        var error: DatabaseError? = null
        var committed = false
        synchronized(db.lock) {
            val data = MutableData(FirebaseDatabase.copy(FirebaseDatabase.at(db.root, path)))
            val result = try {
                handler.doTransaction(data)
            } catch (e: Exception) {
                error = DatabaseError(e.message ?: "Transaction failed")
                null
            }
            if (result != null) {
                db.root = FirebaseDatabase.put(db.root, path, FirebaseDatabase.normalize(result.data.rootValue))
                committed = true
            }
        }
        if (committed) db.changed()
        handler.onComplete(error, committed, snapshot())
    }

    /** The stand-in never loses its connection, so these writes are accepted and dropped. */
    fun onDisconnect(): OnDisconnect = OnDisconnect()

    override fun equals(other: Any?): Boolean = other is DatabaseReference && other.path == path
    override fun hashCode(): Int = path.hashCode()
    /**
     * Gives the bare path, such as /users/a1, unlike the Realtime Database, whose references print
     * as the full database URL.
     */
    override fun toString(): String = path.joinToString("/", "/")

    private fun done(action: () -> Unit): Task<Void> = try {
        action()
        Tasks.forResult<Void>(null)
    } catch (e: Exception) {
        Tasks.forException(e)
    }
}

class OnDisconnect internal constructor() {
    fun setValue(value: Any?): Task<Void> = Tasks.forResult<Void>(null)
    fun removeValue(): Task<Void> = Tasks.forResult<Void>(null)
    fun cancel(): Task<Void> = Tasks.forResult<Void>(null)
}

/** Chronological push ids: time first, then a random tail, so keys sort by creation. */
internal object PushId {
    private const val CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz"
    private var lastTime = 0L
    private var counter = 0

    @Synchronized
    fun next(): String {
        var now = System.currentTimeMillis()
        if (now <= lastTime) { now = lastTime; counter++ } else { lastTime = now; counter = 0 }
        val sb = StringBuilder()
        var t = now
        repeat(8) { sb.insert(0, CHARS[(t % 64).toInt()]); t /= 64 }
        var c = counter
        val tail = StringBuilder()
        repeat(4) { tail.insert(0, CHARS[c % 64]); c /= 64 }
        val random = java.util.Random()
        repeat(8) { tail.append(CHARS[random.nextInt(64)]) }
        return sb.append(tail).toString()
    }
}

class DataSnapshot internal constructor(private val ref: DatabaseReference, internal val raw: Any?) {
    val key: String? get() = ref.key
    val value: Any? get() = FirebaseDatabase.copy(raw)
    val children: Iterable<DataSnapshot>
        get() = (raw as? Map<*, *>)?.keys?.map { child(it.toString()) } ?: emptyList()

    fun exists(): Boolean = raw != null
    fun child(path: String): DataSnapshot {
        val parts = path.split('/').filter { it.isNotEmpty() }
        return DataSnapshot(ref.child(path), FirebaseDatabase.at(raw, parts))
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> getValue(cls: Class<T>): T? {
        val v = raw ?: return null
        return com.google.firebase.firestore.Mapper.convert(v, cls) as T?
    }
}

class MutableData internal constructor(private val root: Holder, private val path: List<String>) {
    internal constructor(value: Any?) : this(Holder(value), emptyList())

    internal class Holder(var value: Any?)

    var value: Any?
        get() = FirebaseDatabase.at(root.value, path)
        set(v) {
            root.value = FirebaseDatabase.put(root.value, path, FirebaseDatabase.normalize(v))
        }

    fun child(child: String): MutableData = MutableData(root, path + child.split('/').filter { it.isNotEmpty() })

    internal val rootValue: Any? get() = root.value
}

class DatabaseError internal constructor(val message: String, val code: Int = -999) {
    fun toException(): DatabaseException = DatabaseException(message)
}

class DatabaseException(message: String) : RuntimeException(message)

interface ValueEventListener {
    fun onDataChange(snapshot: DataSnapshot)
    fun onCancelled(error: DatabaseError)
}

interface ChildEventListener {
    fun onChildAdded(snapshot: DataSnapshot, previousChildName: String?)
    fun onChildChanged(snapshot: DataSnapshot, previousChildName: String?)
    fun onChildRemoved(snapshot: DataSnapshot)
    fun onChildMoved(snapshot: DataSnapshot, previousChildName: String?)
    fun onCancelled(error: DatabaseError)
}

object Transaction {
    class Result internal constructor(internal val data: MutableData)

    interface Handler {
        fun doTransaction(currentData: MutableData): Result
        fun onComplete(error: DatabaseError?, committed: Boolean, currentData: DataSnapshot?)
    }

    @JvmStatic
    fun success(data: MutableData): Result = Result(data)
}

object ServerValue {
    @JvmField
    val TIMESTAMP: Map<String, String> = mapOf(".sv" to "timestamp")
}
