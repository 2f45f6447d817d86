package unnamed

import android.content.Context
import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Runs when the app closes normally: its live state is already cleaned up, so the service that
 * would clean up after a swept-away task is stopped.
 */
class LiveCleanupJob(
    private val context: Context,
    @Suppress("unused") private val viewModel: DatingViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        context.stopService(Intent().setClassName(context, "com.fennoro.datingapp.service.LiveTaskCleanupService"))
    }
}
