package unnamed

import com.fennoro.datingapp.data.LiveStreamChatMessage

/** State changes for the live chat held in a screen's own copy of the UI state. */
object ChatStateUpdates {
    /** The state with the message added after the live chat's messages. */
    @JvmStatic
    fun withMessage(state: DatingUiState, message: LiveStreamChatMessage): DatingUiState =
        state.copy(liveChatMessages = state.liveChatMessages + message)
}
