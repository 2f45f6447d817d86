package unnamed

import android.util.Log

object FailureLogs {
    /** Logs a failed write under [tag]: what failed and the path it went to. */
    @JvmStatic
    fun logPathFailure(what: String, path: String, tag: String, error: Throwable) {
        Log.e(tag, what + path + " FAILED: " + error.message, error)
    }
}
