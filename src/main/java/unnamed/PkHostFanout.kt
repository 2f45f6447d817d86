package unnamed

import android.os.Handler
import android.os.Looper
import com.google.firebase.database.DatabaseReference
import org.webrtc.PeerConnection
import org.webrtc.SessionDescription
import java.util.concurrent.ConcurrentHashMap

/**
 * A PK host's stream fanned out to its viewers: one peer connection per viewer id. The WebRTC
 * callbacks hand their work back through [post], so the viewer table changes on one thread.
 */
open class PkHostFanout(@JvmField val streamId: String) {
    private val handler = Handler(Looper.getMainLooper())

    /** The viewers' peer connections, by viewer id. */
    @JvmField val viewerPeers: MutableMap<String, PeerConnection> = ConcurrentHashMap()

    companion object {
        /** Runs [task] on the fanout's thread. */
        @JvmStatic
        fun post(fanout: PkHostFanout, task: Runnable) {
            fanout.handler.post(task)
        }
    }
}

/** The host side of a PK stream's fanout (the offers made to each viewer). */
class PkHostSession(streamId: String) : PkHostFanout(streamId)

/**
 * Kind 13: an offer created for [viewerId] becomes the local description of that viewer's peer
 * connection; once set, LocalOfferObserver sends it to [offerRef]. A viewer that left meanwhile
 * is skipped.
 */
class OfferRunnable(
    private val offer: SessionDescription,
    private val host: PkHostSession,
    private val viewerId: String,
    private val offerRef: DatabaseReference,
    @Suppress("unused") private val kind: Int,
) : Runnable {
    override fun run() {
        val peer = host.viewerPeers[viewerId] ?: return
        peer.setLocalDescription(LocalOfferObserver(host, offerRef, offer, viewerId), offer)
    }
}

/** Kind 1: writes the host's offer for [viewerId] to the viewer's signaling node. */
class OfferSender(
    @Suppress("unused") private val observer: LocalOfferObserver,
    private val viewerRef: DatabaseReference,
    private val offer: SessionDescription,
    @Suppress("unused") private val fanout: PkHostFanout,
    private val viewerId: String,
    @Suppress("unused") private val kind: Int,
) : Runnable {
    override fun run() {
        viewerRef.setValue(
            mapOf(
                "type" to offer.type.canonicalForm(),
                "sdp" to offer.description,
                "viewerId" to viewerId,
                "timestamp" to System.currentTimeMillis(),
            ),
        )
    }
}
