package unnamed

import androidx.datastore.core.CorruptionException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

internal class DataStoreUpdater(
    private val store: DataStoreCore,
) {

    // Reads the stored value and its version; on corruption the held value is written back
    // and the version of that write is kept
    suspend fun updateInt(data: ObjectHolder, version: IntHolder) {
        try {
            data.value = store.readData()
            version.value = store.coordinator().currentVersion()
        } catch (e: CorruptionException) {
            version.value = store.writeData(data.value, true)
        }
    }

    suspend fun updateSafely(scope: CoroutineContext, transform: suspend (Any?) -> Any?): Any? {
        val current = DataStoreCore.readCachedData(store, true)
        val newData = withContext(scope, MergedSuspendFunction(transform, current, null, 17))
        // The hash check runs after the transform, so a transform that mutates the cached value in
        // place fails here.
        check((current.value?.hashCode() ?: 0) == current.valueHash) {
            "Data in DataStore was mutated but DataStore is only compatible with Immutable types."
        }
        // An equal result skips the write, so returning the current value unchanged costs no disk
        // write.
        if (current.value != newData) {
            store.writeData(newData, true)
        }
        return newData
    }
}
