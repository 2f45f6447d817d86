package unnamed

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import com.fennoro.datingapp.data.UserProfile
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.webrtc.PeerConnection
import org.webrtc.SurfaceViewRenderer

/** A host goes live; a viewer joins its room, the host fans out a connection to it, and the host's camera video plays on the viewer's screen. */
@RunWith(RobolectricTestRunner::class)
class LiveBroadcastFanoutTest {
    @Test
    fun viewerOfALiveReceivesTheHostsVideoOverItsOwnConnection() {
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("id-token-of-lia", null))
        val hostId = FirebaseAuth.getInstance().currentUser!!.uid
        val hostProfile = UserProfile(id = hostId, name = "Lia", gender = "female", isCallVerificationApproved = true)
        FirebaseFirestore.getInstance().collection("users").document(hostId).set(hostProfile)
        val host = signedInViewModel("id-token-of-lia")
        host.goLive(false)
        idle()
        assertTrue(host.uiState.value.isLive)

        val context = RuntimeEnvironment.getApplication()
        val liveRoom = mutableStateOf<WebRtcSession?>(null)
        runBlocking {
            LiveStreamHostStarter(host.uiState.value, false, false, true, true, context,
                SurfaceViewRenderer(context), SurfaceViewRenderer(context), true, liveRoom).start()
        }
        val hostSession = liveRoom.value!!

        val viewer = signedInViewModel("id-token-of-noa")
        val viewerId = FirebaseAuth.getInstance().currentUser!!.uid
        val screen = SurfaceViewRenderer(context)
        val watching = mutableStateOf<WebRtcSession?>(null)
        runBlocking {
            LiveWatcherJoinCoroutine(false, hostProfile, false, viewer.uiState.value, context, {}, false, viewerId,
                screen, SurfaceViewRenderer(context), WatcherSessionHolder(), null, mutableStateOf(false), watching,
                SurfaceViewRenderer(context), SurfaceViewRenderer(context), mutableIntStateOf(0)).run(this)
        }
        val viewerSession = watching.value!!

        val deadline = System.currentTimeMillis() + 10_000
        while ((viewerSession.peerConnection?.iceConnectionState() != PeerConnection.IceConnectionState.CONNECTED || screen.framesRendered < 3)
            && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(10)
        }
        val offer = FirebaseDatabase.getInstance().reference.child("rooms").child(hostId).child("peers").child(viewerId).child("offer")
        var offerType: String? = null
        offer.get().addOnSuccessListener { offerType = it.child("type").getValue(String::class.java) }
        idle()

        assertEquals("offer", offerType)
        assertEquals(PeerConnection.IceConnectionState.CONNECTED, viewerSession.peerConnection?.iceConnectionState())
        assertEquals(hostSession.localVideoTrack!!.id(), viewerSession.remoteVideoTrack?.id())
        assertTrue(screen.framesRendered >= 3)
        viewerSession.close()
        hostSession.close()
    }
}
