// Small in-memory replacement for Cloud Firestore (not served by any registry): the public classes
// the app calls (FirebaseFirestore, references, queries, snapshots, transactions, batches, field
// values), working on the process-wide Store. Called members only.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Timestamp

class FirebaseFirestore private constructor() {
    internal val store = Store()

    fun collection(path: String): CollectionReference = CollectionReference(this, path.trim('/'))

    fun batch(): WriteBatch = WriteBatch(this)

    /**
     * The function runs once, on the calling thread, with the store locked, and the Task returned
     * is already complete. The Firestore SDK instead runs it off the calling thread and retries it
     * when the documents it read change before the commit.
     */
    fun <T> runTransaction(function: Transaction.Function<T>): Task<T> = try {
        // The store is locked for the whole transaction, so no other write interleaves.
        val result = synchronized(store.lock) {
            val tx = Transaction(this)
            val value = function.apply(tx)
            tx.commitLocked()
            value
        }
        store.changed()
        Tasks.forResult(result)
    } catch (e: Exception) {
        Tasks.forException(if (e is FirebaseFirestoreException) e else FirebaseFirestoreException(e.message ?: "Transaction failed", FirebaseFirestoreException.Code.ABORTED, e))
    }

    companion object {
        private val shared by lazy { FirebaseFirestore() }

        @JvmStatic
        fun getInstance(): FirebaseFirestore = shared
    }
}

val com.google.firebase.Firebase.firestore: FirebaseFirestore
    get() = FirebaseFirestore.getInstance()

fun interface EventListener<T> {
    fun onEvent(value: T?, error: FirebaseFirestoreException?)
}

fun interface ListenerRegistration {
    fun remove()
}

enum class Source { DEFAULT, SERVER, CACHE }

class SetOptions private constructor(internal val merge: Boolean) {
    companion object {
        @JvmStatic
        fun merge(): SetOptions = SetOptions(true)
    }
}

class FieldPath private constructor(internal val path: String) {
    companion object {
        internal const val ID = "__name__"

        @JvmStatic
        fun documentId(): FieldPath = FieldPath(ID)
    }
}

abstract class FieldValue internal constructor() {
    internal object Delete : FieldValue()
    internal object ServerTimestamp : FieldValue()
    internal class Increment(val by: Number) : FieldValue()
    internal class ArrayUnion(val elements: List<Any?>) : FieldValue()
    internal class ArrayRemove(val elements: List<Any?>) : FieldValue()

    companion object {
        @JvmStatic fun delete(): FieldValue = Delete
        @JvmStatic fun serverTimestamp(): FieldValue = ServerTimestamp
        @JvmStatic fun increment(l: Long): FieldValue = Increment(l)
        @JvmStatic fun increment(d: Double): FieldValue = Increment(d)
        @JvmStatic fun arrayUnion(vararg elements: Any?): FieldValue = ArrayUnion(elements.toList())
        @JvmStatic fun arrayRemove(vararg elements: Any?): FieldValue = ArrayRemove(elements.toList())
    }
}

class FirebaseFirestoreException(
    message: String,
    val code: Code,
    cause: Throwable? = null,
) : com.google.firebase.FirebaseException(message, cause) {
    enum class Code { NOT_FOUND, PERMISSION_DENIED, FAILED_PRECONDITION, ABORTED, UNAVAILABLE }
}

private fun dataOf(data: Any): Map<String, Any?> {
    @Suppress("UNCHECKED_CAST")
    return Store.normalize(data) as? Map<String, Any?> ?: throw IllegalArgumentException("Not a document: $data")
}

class DocumentReference internal constructor(internal val firestore: FirebaseFirestore, val path: String) {
    val id: String get() = path.substringAfterLast('/')

    fun collection(name: String): CollectionReference = CollectionReference(firestore, "$path/$name")

    fun get(): Task<DocumentSnapshot> = Tasks.forResult(snapshot())

    /**
     * The source is ignored, and the one in-memory store is always read. In the SDK, Source.CACHE
     * reads only the local cache and fails when the document is not cached there.
     */
    fun get(source: Source): Task<DocumentSnapshot> = get()

    internal fun snapshot(): DocumentSnapshot = DocumentSnapshot(this, firestore.store.read(path))

    fun set(data: Any): Task<Void> = write { firestore.store.write(path, dataOf(data), merge = false, update = false) }

    fun set(data: Any, options: SetOptions): Task<Void> =
        write { firestore.store.write(path, dataOf(data), merge = options.merge, update = false) }

    fun update(data: Map<String, Any?>): Task<Void> = write { firestore.store.write(path, data, merge = true, update = true) }

    fun update(field: String, value: Any?, vararg more: Any?): Task<Void> = update(pairs(field, value, more))

    fun delete(): Task<Void> = write { firestore.store.write(path, null, merge = false, update = false) }

    /**
     * The listener's error argument is always null in this stub. The SDK passes a
     * FirebaseFirestoreException when a listen fails, for example on a permission error.
     */
    fun addSnapshotListener(listener: EventListener<in DocumentSnapshot>): ListenerRegistration =
        firestore.store.addWatch({ snapshot() }) { listener.onEvent(it as DocumentSnapshot, null) }

    override fun equals(other: Any?): Boolean = other is DocumentReference && other.path == path
    override fun hashCode(): Int = path.hashCode()
    override fun toString(): String = "DocumentReference($path)"
}

internal fun pairs(field: String, value: Any?, more: Array<out Any?>): Map<String, Any?> {
    val map = LinkedHashMap<String, Any?>()
    map[field] = value
    var i = 0
    while (i + 1 < more.size) {
        map[more[i].toString()] = more[i + 1]
        i += 2
    }
    return map
}

private fun write(action: () -> Unit): Task<Void> = try {
    action()
    Tasks.forResult<Void>(null)
} catch (e: Exception) {
    Tasks.forException(e)
}

open class Query internal constructor(
    internal val firestore: FirebaseFirestore,
    internal val collectionPath: String,
    private val filters: List<(Map<String, Any?>, String) -> Boolean> = emptyList(),
    private val orders: List<Pair<String, Direction>> = emptyList(),
    private val limitCount: Long = -1,
    // The values a page starts after (the ordered fields, then the document id).
    private val cursor: List<Any?>? = null,
) {
    enum class Direction { ASCENDING, DESCENDING }

    private fun with(
        filter: ((Map<String, Any?>, String) -> Boolean)? = null,
        order: Pair<String, Direction>? = null,
        limit: Long = limitCount,
        cursor: List<Any?>? = this.cursor,
    ): Query = Query(firestore, collectionPath, filters + listOfNotNull(filter), orders + listOfNotNull(order), limit, cursor)

    private fun value(data: Map<String, Any?>, id: String, field: String): Any? =
        if (field == FieldPath.ID) id else Store.fieldOf(data, field)

    private fun where(field: String, test: (Any?) -> Boolean): Query =
        with(filter = { data, id -> test(value(data, id, field)) })

    /**
     * A null value here also matches documents that lack the field, because a missing field reads
     * as null. In Firestore, equality with null matches only fields stored as null.
     */
    fun whereEqualTo(field: String, value: Any?): Query {
        val v = Store.normalize(value)
        return where(field) { it == v || (it is Number && v is Number && Store.compare(it, v) == 0) }
    }

    /**
     * Any list is accepted here, including an empty one. The SDK throws IllegalArgumentException
     * for an empty list in an in filter.
     */
    fun whereIn(field: String, values: List<Any?>): Query {
        val vs = values.map { Store.normalize(it) }
        return where(field) { it in vs }
    }

    private fun range(field: String, value: Any, ok: (Int) -> Boolean): Query {
        val v = Store.normalize(value)
        // Range filters only match values of the same kind, as in Firestore.
        return where(field) { it != null && Store.sameKind(it, v) && ok(Store.compare(it, v)) }
    }

    fun whereGreaterThan(field: String, value: Any): Query = range(field, value) { it > 0 }
    fun whereGreaterThanOrEqualTo(field: String, value: Any): Query = range(field, value) { it >= 0 }
    fun whereLessThanOrEqualTo(field: String, value: Any): Query = range(field, value) { it <= 0 }

    fun orderBy(field: String): Query = orderBy(field, Direction.ASCENDING)
    fun orderBy(field: String, direction: Direction): Query = with(order = field to direction)
    fun orderBy(field: FieldPath, direction: Direction): Query = orderBy(field.path, direction)

    /**
     * Zero gives an empty result, and a negative count means no limit. The SDK throws
     * IllegalArgumentException for any limit that is not positive.
     */
    fun limit(n: Long): Query = with(limit = n)

    fun startAfter(snapshot: DocumentSnapshot): Query = with(cursor = cursorValues(snapshot))

    private fun cursorValues(s: DocumentSnapshot): List<Any?> =
        orders.map { (f, _) -> value(s.data ?: emptyMap(), s.id, f) } + s.id

    internal fun run(): QuerySnapshot {
        val store = firestore.store
        val prefix = "$collectionPath/"
        val rows = synchronized(store.lock) {
            store.docs.subMap(prefix, "${collectionPath}0").entries
                .filter { (path, _) -> path.indexOf('/', prefix.length) < 0 }
                .map { (path, data) -> path to Store.deepCopy(data) }
        }.filter { (path, data) -> filters.all { it(data, path.substringAfterLast('/')) } }
            // Documents without an ordered field are left out, as in Firestore.
            .filter { (path, data) -> orders.all { (f, _) -> value(data, path.substringAfterLast('/'), f) != null } }
        val comparator = Comparator<Pair<String, MutableMap<String, Any?>>> { a, b ->
            for ((f, dir) in orders) {
                val c = Store.compare(value(a.second, a.first.substringAfterLast('/'), f), value(b.second, b.first.substringAfterLast('/'), f))
                if (c != 0) return@Comparator if (dir == Direction.ASCENDING) c else -c
            }
            a.first.compareTo(b.first)
        }
        var sorted = rows.sortedWith(comparator)
        cursor?.let { values ->
            sorted = sorted.filter { (path, data) ->
                val id = path.substringAfterLast('/')
                val own = orders.map { (f, _) -> value(data, id, f) } + id
                var c = 0
                for (i in values.indices) {
                    if (i >= own.size) break
                    c = Store.compare(own[i], values[i])
                    if (i < orders.size && orders[i].second == Direction.DESCENDING) c = -c
                    if (c != 0) break
                }
                c > 0
            }
        }
        if (limitCount >= 0) sorted = sorted.take(limitCount.toInt())
        return QuerySnapshot(sorted.map { (path, data) -> QueryDocumentSnapshot(DocumentReference(firestore, path), data) })
    }

    fun get(): Task<QuerySnapshot> = Tasks.forResult(run())

    fun addSnapshotListener(listener: EventListener<in QuerySnapshot>): ListenerRegistration =
        firestore.store.addWatch({ run() }) { listener.onEvent(it as QuerySnapshot, null) }

    companion object {
        /** The SDK's continuation of a read on its internal view snapshot; this replacement reads at once and has none. */
        @JvmStatic fun c(query: Query, task: Task<*>): Any = throw UnsupportedOperationException("Query.c: no view snapshots in this replacement")
    }
}

class CollectionReference internal constructor(firestore: FirebaseFirestore, path: String) : Query(firestore, path) {
    fun document(): DocumentReference = DocumentReference(firestore, "$collectionPath/${autoId()}")

    fun document(id: String): DocumentReference = DocumentReference(firestore, "$collectionPath/$id")

    fun add(data: Any): Task<DocumentReference> = try {
        val ref = document()
        firestore.store.write(ref.path, dataOf(data), merge = false, update = false)
        Tasks.forResult(ref)
    } catch (e: Exception) {
        Tasks.forException(e)
    }

    companion object {
        private val random = java.security.SecureRandom()
        private const val CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
        internal fun autoId(): String = (1..20).map { CHARS[random.nextInt(CHARS.length)] }.joinToString("")
    }
}

open class DocumentSnapshot internal constructor(val reference: DocumentReference, private val fields: Map<String, Any?>?) {
    val id: String get() = reference.id
    open val data: Map<String, Any?>? get() = fields?.let { Store.deepCopy(it) }
    val metadata: SnapshotMetadata get() = SnapshotMetadata()

    fun exists(): Boolean = fields != null
    fun contains(field: String): Boolean = Store.fieldOf(fields, field) != null
    operator fun get(field: String): Any? = Store.fieldOf(fields, field)
    /**
     * A value of another type gives null from these typed getters. The SDK throws a
     * RuntimeException when the stored value is not of the requested type.
     */
    fun getString(field: String): String? = get(field) as? String
    fun getLong(field: String): Long? = (get(field) as? Number)?.toLong()
    fun getBoolean(field: String): Boolean? = get(field) as? Boolean
    fun getTimestamp(field: String): Timestamp? = get(field) as? Timestamp

    fun <T> toObject(cls: Class<T>): T? = fields?.let { Mapper.fromMap(it, cls) }

    override fun equals(other: Any?): Boolean =
        other is DocumentSnapshot && other.reference == reference && other.fields == fields
    override fun hashCode(): Int = reference.hashCode()
}

class QueryDocumentSnapshot internal constructor(reference: DocumentReference, fields: Map<String, Any?>) :
    DocumentSnapshot(reference, fields) {
    override val data: Map<String, Any?> get() = super.data!!
}

/** Everything here is read from the one in-memory store, never from a cache. */
class SnapshotMetadata internal constructor() {
    val isFromCache: Boolean get() = false
}

class QuerySnapshot internal constructor(val documents: List<QueryDocumentSnapshot>) : Iterable<QueryDocumentSnapshot> {
    val isEmpty: Boolean get() = documents.isEmpty()

    fun size(): Int = documents.size
    override fun iterator(): Iterator<QueryDocumentSnapshot> = documents.iterator()

    override fun equals(other: Any?): Boolean = other is QuerySnapshot && other.documents == documents
    override fun hashCode(): Int = documents.hashCode()
}

class Transaction internal constructor(private val firestore: FirebaseFirestore) {
    fun interface Function<T> {
        @Throws(FirebaseFirestoreException::class)
        fun apply(transaction: Transaction): T
    }

    private val writes = ArrayList<() -> Unit>()

    operator fun get(ref: DocumentReference): DocumentSnapshot {
        // Firestore wants every read before the first write.
        check(writes.isEmpty()) { "transaction read after a write: read every document first" }
        return DocumentSnapshot(ref, firestore.store.docs[ref.path]?.let { Store.deepCopy(it) })
    }

    fun set(ref: DocumentReference, data: Any): Transaction = apply {
        val d = dataOf(data); writes.add { firestore.store.writeLocked(ref.path, d, merge = false, update = false) }
    }

    fun set(ref: DocumentReference, data: Any, options: SetOptions): Transaction = apply {
        val d = dataOf(data); writes.add { firestore.store.writeLocked(ref.path, d, merge = options.merge, update = false) }
    }

    fun update(ref: DocumentReference, data: Map<String, Any?>): Transaction = apply {
        writes.add { firestore.store.writeLocked(ref.path, data, merge = true, update = true) }
    }

    fun update(ref: DocumentReference, field: String, value: Any?, vararg more: Any?): Transaction = update(ref, pairs(field, value, more))

    fun delete(ref: DocumentReference): Transaction = apply {
        writes.add { firestore.store.writeLocked(ref.path, null, merge = false, update = false) }
    }

    internal fun commitLocked() {
        // Writes are applied to a copy first so a failing write leaves the store as it was.
        val backup = java.util.TreeMap(firestore.store.docs.mapValues { Store.deepCopy(it.value) })
        try {
            writes.forEach { it() }
        } catch (e: Exception) {
            firestore.store.docs.clear()
            firestore.store.docs.putAll(backup)
            throw e
        }
    }

    companion object {
        /** The SDK's continuation of an asynchronous document lookup; this replacement reads at once and has none. */
        @JvmStatic fun a(transaction: Transaction, task: Task<*>): Any = throw UnsupportedOperationException("Transaction.a: no asynchronous lookups in this replacement")
    }
}

class WriteBatch internal constructor(private val firestore: FirebaseFirestore) {
    private val tx = Transaction(firestore)

    fun set(ref: DocumentReference, data: Any, options: SetOptions): WriteBatch = apply { tx.set(ref, data, options) }
    fun update(ref: DocumentReference, field: String, value: Any?, vararg more: Any?): WriteBatch = apply { tx.update(ref, field, value, *more) }
    fun delete(ref: DocumentReference): WriteBatch = apply { tx.delete(ref) }

    fun commit(): Task<Void> = try {
        synchronized(firestore.store.lock) { tx.commitLocked() }
        firestore.store.changed()
        Tasks.forResult<Void>(null)
    } catch (e: Exception) {
        Tasks.forException(e)
    }
}
