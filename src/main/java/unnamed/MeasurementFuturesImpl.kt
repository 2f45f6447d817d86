package unnamed

import android.adservices.measurement.MeasurementManager
import android.content.Context
import android.net.Uri
import android.os.OutcomeReceiver
import android.view.InputEvent
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/** Attribution reporting through the platform's measurement service. */
class MeasurementFuturesImpl(@JvmField val measurementManager: MeasurementClient) {
    constructor(context: Context) : this(MeasurementClient(MeasurementManager.get(context)))
}

/** The platform measurement service with its callbacks turned into suspending calls. */
class MeasurementClient(private val manager: MeasurementManager) {
    /** Registers an attribution source (a click when [inputEvent] is set, else a view). */
    suspend fun registerSource(attributionSource: Uri, inputEvent: InputEvent?) {
        suspendCancellableCoroutine<Unit> { continuation ->
            manager.registerSource(attributionSource, inputEvent, Runnable::run,
                object : OutcomeReceiver<Any, Exception> {
                    override fun onResult(result: Any) = continuation.resume(Unit)
                    override fun onError(error: Exception) = continuation.resumeWithException(error)
                })
        }
    }
}
