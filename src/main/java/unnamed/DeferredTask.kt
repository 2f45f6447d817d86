/*
 * Runs a suspend call picked by type: 0 refreshes a ProfileRepository and returns Unit, any other
 * type returns AbstractStore.load().
 */
package unnamed

class DeferredTask(private val type: Int, private val source: Any) {
    suspend fun run(): Any? {
        return when (type) {
            0 -> {
                (source as ProfileRepository).refresh()
                Unit
            }
            else -> (source as AbstractStore).load()
        }
    }
}
