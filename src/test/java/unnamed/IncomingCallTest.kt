package unnamed

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.fennoro.datingapp.data.CallState
import com.fennoro.datingapp.data.UserProfile
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.webrtc.PeerConnection
import org.webrtc.SurfaceViewRenderer
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A call placed from one signed-in user rings on the other user's view model, with the caller's
 * profile; once answered, both sides' WebRTC sessions on the call room reach the connected state.
 */
@RunWith(RobolectricTestRunner::class)
class IncomingCallTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun signedIn(token: String): DatingViewModel {
        val viewModel = ViewModelProvider(ViewModelStore(), ViewModelProvider.NewInstanceFactory())[DatingViewModel::class.java]
        viewModel.signInWithCredential(GoogleAuthProvider.getCredential(token, null))
        idle()
        return viewModel
    }

    @Test
    fun placedCallRingsOnTheCalleeAndBothSidesConnect() {
        val callee = signedIn("id-token-of-ana")
        val anaId = FirebaseAuth.getInstance().currentUser!!.uid
        FirebaseFirestore.getInstance().collection("users").document(anaId).update(mapOf("name" to "Ana", "gender" to "female"))
        idle()

        val caller = signedIn("id-token-of-sam")
        val samId = FirebaseAuth.getInstance().currentUser!!.uid
        FirebaseFirestore.getInstance().collection("users").document(samId)
            .set(UserProfile(id = samId, name = "Sam", gender = "male", photoUrl = "https://example.invalid/sam.png", coins = 2000, isCallVerificationApproved = true))
        idle()
        caller.initiateCall(anaId, true)
        idle()
        assertTrue(caller.uiState.value.isOutgoingCallPending)

        val ringing = callee.uiState.value
        assertEquals(CallState.RINGING, ringing.callState)
        assertEquals(samId, ringing.incomingCall?.id)
        assertEquals(caller.uiState.value.outgoingCallChannelId, ringing.incomingCall?.roomId)
        assertEquals("https://example.invalid/sam.png", ringing.incomingCall?.avatar)

        callee.acceptCall(caller.uiState.value.currentUser!!)
        idle()
        assertEquals(CallState.ACTIVE, caller.uiState.value.callState)

        // Each side opens the call room: the caller hosts (offers), the callee joins (answers).
        val roomId = callee.uiState.value.webRtcSessionRoomId!!
        val context = RuntimeEnvironment.getApplication()
        val connected = mutableSetOf<String>()
        val sides = listOf(true, false).map { host ->
            WebRtcSession(context, roomId, SurfaceViewRenderer(context), SurfaceViewRenderer(context), isHost = host).apply {
                iceStateListener = { state -> if (state == PeerConnection.IceConnectionState.CONNECTED) synchronized(connected) { connected.add(if (host) "caller" else "callee") } }
                start()
            }
        }
        val deadline = System.currentTimeMillis() + 10_000
        while (synchronized(connected) { connected.size } < 2 && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(10)
        }
        assertEquals(setOf("caller", "callee"), synchronized(connected) { connected.toSet() })
        sides.forEach { it.close() }
    }
}
