package unnamed

import android.util.Log

object Logs {
    /** Logs the joined parts as an error under [tag]. */
    @JvmStatic
    fun logJoined(first: String, second: String, third: String, fourth: String, tag: String) {
        Log.e(tag, first + second + third + fourth)
    }
}
