package unnamed

/**
 * Starts a permission request: 4 asks for the runtime permissions the app needs (camera,
 * microphone, notifications), 5 for the camera alone.
 */
class LauncherLambda(private val launcher: LauncherCallback, private val kind: Int) : Thunk {
    override fun invoke(): Any? {
        when (kind) {
            4 -> launcher.launch(
                arrayOf("android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.POST_NOTIFICATIONS")
            )
            else -> launcher.launch("android.permission.CAMERA")
        }
        return Unit
    }
}
