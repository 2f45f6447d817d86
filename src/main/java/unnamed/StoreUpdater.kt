/*
 * Applies a transform to the held data under the store lock, and fails once initialisation is
 * complete.
 */
package unnamed

class StoreUpdater(
    private val store: Lock2,
    private val initState: StoreInitState,
    private val dataHolder: ClaimResultHolder,
    private val updateCallback: ProfileRepository
) {
    suspend fun updateData(transform: CallStartAction): Any? {
        store.lock(null)
        try {
            if (initState.isComplete) {
                throw IllegalStateException("InitializerApi.updateData should not be called after initialization is complete.")
            }
            val currentData = dataHolder.value
            val newData = transform(currentData)
            // Compares with equals. The callback runs before the holder is written and is skipped
            // when nothing changed.
            if (newData != dataHolder.value) {
                updateCallback.notifyChanged(newData, false)
                dataHolder.value = newData
            }
            return dataHolder.value
        } finally {
            store.unlock(null)
        }
    }
}
