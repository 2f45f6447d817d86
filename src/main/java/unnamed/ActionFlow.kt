package unnamed

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The app's interaction source (`new ActionFlow()`): presses and drags are emitted into a shared
 * flow that indications and other observers collect.
 */
class ActionFlow : MutableInteractionSource {
    // Buffered so tryEmit from non-suspending callers succeeds; the oldest interaction is dropped
    // when collectors fall behind.
    override val interactions = MutableSharedFlow<Interaction>(
        extraBufferCapacity = 16,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    override suspend fun emit(interaction: Interaction) {
        interactions.emit(interaction)
    }

    override fun tryEmit(interaction: Interaction): Boolean {
        return interactions.tryEmit(interaction)
    }
}
