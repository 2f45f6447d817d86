package unnamed

import android.view.TextureView

/** The live room's real-time engine as the live chat and the remote video views use it. */
interface RtcController {
    /** Sends [text] (with its [translated] form, if any) on the chat of seat [slot]. */
    fun sendChatMessage(slot: Int, text: String, translated: String?)

    /** Shows the remote user [uid]'s video in [view] with the given render mode. */
    fun setupRemoteVideo(view: TextureView, uid: Int, renderMode: Int)
}
