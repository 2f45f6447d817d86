/*
 * Runs one of three repository jobs, chosen by the kind given at construction. Kinds 0 and 1
 * return Unit. Any other kind returns the sync that is already running, a failure value, or the
 * result of sync(false).
 */
package unnamed

final class ProfileSyncCoroutine(
    private val repository: ProfileRepository,
    private val kind: Int,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(receiver: Any?): Any? {
        return when (kind) {
            0 -> {
                repository.refreshProfile()
                Unit
            }
            1 -> {
                (repository.initialLoad.c as rj0).r()
                wp.u(repository.store().updates(), -1).collect(ProfileUpdateCollector(repository, 1))
                Unit
            }
            else -> {
                val syncState = repository.syncState
                // A sync that is already running is returned as it is.
                if (syncState.current() is SyncInProgress) {
                    return syncState.current()
                }
                try {
                    repository.prepare()
                } catch (e: Throwable) {
                    // A throw from prepare comes back as a SyncFailure value instead of
                    // propagating, so sync(false) is never reached.
                    return SyncFailure(e, -1)
                }
                repository.sync(false)
            }
        }
    }
}
