package unnamed

import androidx.compose.runtime.State

/** Reads a value for a snapshot flow, chosen by [kind]. Kind 4: the current value of the state [source]. */
class StateReader(private val source: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        4 -> (source as State<*>).value
        else -> throw IllegalArgumentException("StateReader kind $kind")
    }
}
