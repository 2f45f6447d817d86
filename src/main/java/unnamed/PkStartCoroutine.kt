/*
 * Requests the arena token when mode is 0, otherwise releases it.
 */
package unnamed

internal class PkStartCoroutine(private val mode: Int, private val owner: PkController) {
    suspend fun run() {
        if (mode == 0) owner.requestAppArenaToken() else owner.releaseAppArenaToken()
    }
}
