package unnamed

import androidx.compose.runtime.MutableState
import com.fennoro.datingapp.data.CallState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** The call screen's elapsed time (CallScreenKt.showElapsedTime): its effect counts the seconds of an active call. */
object ElapsedSeconds {
    /** Adds one to [seconds] each second while [state] is ACTIVE. */
    @JvmStatic
    fun ticker(state: CallState?, seconds: MutableState<Any?>): suspend CoroutineScope.() -> Unit = {
        while (state == CallState.ACTIVE) {
            delay(1000L)
            seconds.value = (seconds.value as Int) + 1
        }
    }
}
