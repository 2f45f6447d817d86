package unnamed

import androidx.compose.runtime.MutableState

/**
 * Moves MainActivity from one layer to another by its two flag holders: 11 cancels the face
 * verification (the screen closes and the pending request is dropped), 12 closes the overlay and
 * opens the coin store, 13 takes up the private-call offer (the offer closes and face
 * verification opens).
 */
class ProgressLambda(private val first: MutableState<Any?>, private val second: MutableState<Any?>, private val kind: Int) : Thunk {
    override fun invoke(): Any? {
        when (kind) {
            11 -> {
                first.value = false
                second.value = null
            }
            else -> {
                first.value = false
                second.value = true
            }
        }
        return Unit
    }
}
