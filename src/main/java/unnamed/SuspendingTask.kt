/*
 * Suspending scope extension that just passes source to MeasureMath.process.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.SuspendingTask(source: ScrollBuffer) {
    MeasureMath.process(source)
}
