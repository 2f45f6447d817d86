/*
 * Decides whether to ask SizeAnimator to compute a size for one of two scroll buffers, chosen by
 * isPrimary, skipping the work when the flag is already set.
 */
package unnamed

import androidx.compose.runtime.MutableState

class ConditionalWaiter(
    private val isPrimary: Boolean,
    private val primaryState: ScrollBuffer,
    private val roomId: String,
    private val secondaryState: ScrollBuffer,
    private val flagSource: MutableState<Boolean>
) {
    suspend fun run() {
        if (flagSource.value) return

        // Execute the compute logic based on type
        if (isPrimary) {
            // The buffer counts as far from its end while position is more than 8 items before
            // itemCount; with itemCount 20, position 11 returns early, position 12 computes. An
            // empty buffer or a blank roomId also skips.
            val shouldComputeCui = primaryState.itemCount.intValue() > 0 && primaryState.position.intValue() < primaryState.itemCount.intValue() - 8
            if (shouldComputeCui || roomId.isBlank()) return
            SizeAnimator.computeSize(primaryState)
        } else {
            val shouldComputeCui = secondaryState.itemCount.intValue() > 0 && secondaryState.position.intValue() < secondaryState.itemCount.intValue() - 8
            if (shouldComputeCui || roomId.isBlank()) return
            SizeAnimator.computeSize(secondaryState)
        }
    }
}
