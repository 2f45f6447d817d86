// Small in-memory replacement for Cloud Firestore (not served by any registry): the process-wide
// document store behind FirebaseFirestore. It keeps documents by path, applies field transforms,
// answers queries and tells snapshot listeners about changes on the main thread.
package com.google.firebase.firestore

import android.os.Handler
import android.os.Looper
import com.google.firebase.Timestamp
import java.util.concurrent.CopyOnWriteArrayList

internal class Store {
    val lock = Any()
    val docs = java.util.TreeMap<String, MutableMap<String, Any?>>()
    private val listeners = CopyOnWriteArrayList<Watch>()
    private val main: Handler? = Looper.getMainLooper()?.let { Handler(it) }

    internal class Watch(val evaluate: () -> Any, val deliver: (Any) -> Unit) {
        @Volatile var last: Any? = null
        @Volatile var removed = false
    }

    fun read(path: String): Map<String, Any?>? = synchronized(lock) { docs[path]?.let { deepCopy(it) } }

    /** Applies one write; data null deletes the document. */
    fun write(path: String, data: Map<String, Any?>?, merge: Boolean, update: Boolean) {
        synchronized(lock) { writeLocked(path, data, merge, update) }
        changed()
    }

    fun writeLocked(path: String, data: Map<String, Any?>?, merge: Boolean, update: Boolean) {
        if (data == null) {
            docs.remove(path)
            return
        }
        val existing = docs[path]
        if (update && existing == null) {
            throw FirebaseFirestoreException("update of a missing document: $path", FirebaseFirestoreException.Code.NOT_FOUND)
        }
        val target = if (merge || update) (existing ?: LinkedHashMap()) else LinkedHashMap()
        for ((key, value) in data) {
            // update() takes dotted field paths; set() with merge takes nested maps.
            if (update) applyField(target, key.split('.'), value) else mergeValue(target, key, value, merge)
        }
        docs[path] = target
    }

    private fun mergeValue(target: MutableMap<String, Any?>, key: String, value: Any?, merge: Boolean) {
        val current = target[key]
        if (merge && value is Map<*, *> && current is MutableMap<*, *>) {
            @Suppress("UNCHECKED_CAST")
            val nested = current as MutableMap<String, Any?>
            for ((k, v) in value) mergeValue(nested, k.toString(), v, true)
            return
        }
        applyField(target, listOf(key), value)
    }

    private fun applyField(target: MutableMap<String, Any?>, parts: List<String>, value: Any?) {
        var map = target
        for (i in 0 until parts.size - 1) {
            @Suppress("UNCHECKED_CAST")
            map = (map[parts[i]] as? MutableMap<String, Any?>) ?: LinkedHashMap<String, Any?>().also { map[parts[i]] = it }
        }
        val key = parts.last()
        // A server timestamp is filled in at once with the device's current time. In the SDK, a
        // local snapshot shows such a field as null until the server has set it.
        when (value) {
            is FieldValue.Delete -> map.remove(key)
            is FieldValue.ServerTimestamp -> map[key] = Timestamp.now()
            is FieldValue.Increment -> {
                val old = map[key] as? Number
                map[key] = if (value.by is Double || old is Double) (old?.toDouble() ?: 0.0) + value.by.toDouble()
                else (old?.toLong() ?: 0L) + value.by.toLong()
            }
            is FieldValue.ArrayUnion -> {
                val list = ((map[key] as? List<*>) ?: emptyList<Any?>()).toMutableList()
                for (e in value.elements) { val n = normalize(e); if (n !in list) list.add(n) }
                map[key] = list
            }
            is FieldValue.ArrayRemove -> {
                val remove = value.elements.map { normalize(it) }
                map[key] = ((map[key] as? List<*>) ?: emptyList<Any?>()).filter { it !in remove }
            }
            else -> map[key] = normalize(value)
        }
    }

    fun addWatch(evaluate: () -> Any, deliver: (Any) -> Unit): ListenerRegistration {
        val watch = Watch(evaluate, deliver)
        listeners.add(watch)
        post(watch)
        return ListenerRegistration { watch.removed = true; listeners.remove(watch) }
    }

    fun changed() {
        for (watch in listeners) post(watch)
    }

    private fun post(watch: Watch) {
        val run = Runnable {
            if (watch.removed) return@Runnable
            val value = watch.evaluate()
            // A listener hears only about changes to what it watches.
            if (value != watch.last) {
                watch.last = value
                watch.deliver(value)
            }
        }
        if (main != null) main.post(run) else run.run()
    }

    companion object {
        /** Values as Firestore keeps them: whole numbers as Long, others as Double, beans as maps. */
        fun normalize(value: Any?): Any? = when (value) {
            // Chars become strings and arrays become lists here, whereas the SDK's mapper rejects
            // both with an exception.
            null, is String, is Boolean, is Long, is Double, is Timestamp, is DocumentReference -> value
            is Int -> value.toLong()
            is Short -> value.toLong()
            is Byte -> value.toLong()
            is Float -> value.toDouble()
            is Number -> value.toDouble()
            is Char -> value.toString()
            is Enum<*> -> value.name
            is java.util.Date -> Timestamp(value)
            is FieldValue -> value
            is Map<*, *> -> LinkedHashMap<String, Any?>().also { m -> value.forEach { (k, v) -> m[k.toString()] = normalize(v) } }
            is Iterable<*> -> value.map { normalize(it) }
            is Array<*> -> value.map { normalize(it) }
            else -> Mapper.toMap(value)
        }

        @Suppress("UNCHECKED_CAST")
        fun deepCopy(map: Map<String, Any?>): MutableMap<String, Any?> {
            val out = LinkedHashMap<String, Any?>()
            for ((k, v) in map) out[k] = copyValue(v)
            return out
        }

        @Suppress("UNCHECKED_CAST")
        private fun copyValue(v: Any?): Any? = when (v) {
            is Map<*, *> -> deepCopy(v as Map<String, Any?>)
            is List<*> -> v.map { copyValue(it) }
            else -> v
        }

        fun fieldOf(data: Map<String, Any?>?, path: String): Any? {
            var cur: Any? = data
            for (part in path.split('.')) {
                cur = (cur as? Map<*, *>)?.get(part) ?: return null
            }
            return cur
        }

        /** Firestore's ordering across types: null, booleans, numbers, timestamps, strings, others. */
        fun compare(a: Any?, b: Any?): Int {
            // Numbers are compared as Double, so NaN sorts above every other number. Firestore
            // sorts NaN below all numbers.
            val ra = rank(a)
            val rb = rank(b)
            if (ra != rb) return ra.compareTo(rb)
            return when (a) {
                is Boolean -> a.compareTo(b as Boolean)
                is Number -> a.toDouble().compareTo((b as Number).toDouble())
                is Timestamp -> a.compareTo(b as Timestamp)
                is String -> a.compareTo(b as String)
                else -> 0
            }
        }

        fun sameKind(a: Any?, b: Any?): Boolean = rank(a) == rank(b)

        private fun rank(v: Any?): Int = when (v) {
            null -> 0
            is Boolean -> 1
            is Number -> 2
            is Timestamp -> 3
            is String -> 4
            else -> 5
        }
    }
}
