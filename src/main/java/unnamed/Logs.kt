package unnamed

import android.util.Log

object Logs {
    /** Logs the joined parts as an error under [tag]. */
    @JvmStatic
    fun logJoined(first: String, second: String, third: String, fourth: String, tag: String) {
        Log.e(tag, first + second + third + fourth)
    }

    /** The same error line as logJoined, under the name the PK fanout's observers use. */
    @JvmStatic
    fun logError(first: String, second: String, third: String, fourth: String, tag: String) =
        logJoined(first, second, third, fourth, tag)
}
