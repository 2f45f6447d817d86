package unnamed

import androidx.compose.foundation.ScrollState

/** The chat's snapshot source: whether the user is scrolling the chat [scrollState] now. */
class ProfileFlowSource(
    private val scrollState: ScrollState,
    @Suppress("unused") private val variant: Int
) : () -> Boolean {
    override fun invoke(): Boolean = scrollState.isScrollInProgress
}
