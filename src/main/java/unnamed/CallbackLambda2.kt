package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Asks for the camera permission once the face verification screen finds it missing. */
class CallbackLambda2(
    private val launcher: LauncherCallback,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        launcher.launch("android.permission.CAMERA")
    }
}
