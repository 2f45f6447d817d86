/*
 * Sends a WebRTC session description for the owner's room through the owner's call repository. It
 * passes the caller offer type, the canonical SDP type and the SDP text, then starts the call on
 * the main dispatcher.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.webrtc.SessionDescription

class OfferMergeRoutine(
    private val owner: WebRtcSession,
    private val callerOfferType: String,
    private val callerOfferDescription: SessionDescription
) {

    suspend fun run() {
        val firebaseService = owner.callRepository
        val callerId = owner.roomId
        val sdpType = callerOfferDescription.type.canonicalForm()

        val result = firebaseService.mergeCallWebRtcOffer(
            callerId,
            callerOfferType,
            sdpType,
            callerOfferDescription.description
        )

        // A false result is only logged, and the call is not started.
        if (!result) {
            Log.e(owner.tag, "mergeCallWebRtcOffer failed room=${owner.roomId}")
            return
        }

        // withContext runs startCall on the main dispatcher and then resumes in the caller's
        // context.
        withContext(Dispatchers.Main) {
            owner.startCall()
        }
    }
}
