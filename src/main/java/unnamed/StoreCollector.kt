/*
 * Restarts block in a loop until the outer context is cancelled, and waits for the scope to settle
 * after each run. awaitGate brackets one press of the first pointer with ticker.onDown and
 * ticker.onUp.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import java.util.concurrent.CancellationException

class StoreCollector(
    private val context: CoroutineContext,
    private val block: Function2<Any?, Any?, Any?>
) {
    suspend fun collect(scope: ChatFlowState) {
        while (context.isActive) {
            try {
                block(scope)
                UiHelpers.collectUntilFinal(scope)
            } catch (e: CancellationException) {
                // Only a cancelled outer context ends the loop; otherwise wait and start over
                if (!context.isActive) {
                    throw e
                }
                UiHelpers.collectUntilFinal(scope)
            }
        }
    }

    suspend fun awaitGate(scope: ChatFlowState, ticker: StoreTicker) {
        val down = scope.awaitFirstDown()
        ticker.onDown()
        // Wait until the pointer that went down is no longer pressed
        while (true) {
            // Only the Main pass is read. The loop ends once no change carries the down pointer's
            // id in a pressed state, which includes events where that pointer is absent.
            val changes = scope.awaitInPass(PointerEventPass.Main).changes
            var anyPressed = false
            for (pointerInputChange in changes) {
                if (pointerInputChange.id == down.id && pointerInputChange.pressed) {
                    anyPressed = true
                    break
                }
            }
            if (!anyPressed) {
                break
            }
        }
        ticker.onUp()
    }
}
