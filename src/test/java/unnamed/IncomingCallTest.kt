package unnamed

import android.app.Notification
import android.content.Intent
import com.fennoro.datingapp.LiveStreamActivity
import com.fennoro.datingapp.data.CallState
import com.fennoro.datingapp.service.CallForegroundService
import com.fennoro.datingapp.data.UserProfile
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A call placed from one signed-in user rings on the other user's view model, with the caller's
 * profile; once answered, both sides' call rooms (LiveStreamActivity) reach the connected state over WebRTC.
 */
@RunWith(RobolectricTestRunner::class)
class IncomingCallTest {
    @Test
    fun placedCallRingsOnTheCalleeAndBothSidesConnect() {
        val callee = signedInViewModel("id-token-of-ana")
        val anaId = FirebaseAuth.getInstance().currentUser!!.uid
        FirebaseFirestore.getInstance().collection("users").document(anaId).update(mapOf("name" to "Ana", "gender" to "female"))
        idle()

        val caller = signedInViewModel("id-token-of-sam")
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

        // The stand-in has one signed-in user per process: the callee signs in again on "its phone" to answer.
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("id-token-of-ana", null))
        callee.acceptCall(caller.uiState.value.currentUser!!)
        idle()
        assertEquals(CallState.ACTIVE, caller.uiState.value.callState)

        // Each side opens the call room: the caller as the streamer side (offers), the callee answers.
        val roomId = callee.uiState.value.webRtcSessionRoomId!!
        val context = RuntimeEnvironment.getApplication()
        val sides = listOf(true, false).map { isCaller ->
            val intent = Intent(context, LiveStreamActivity::class.java)
                .putExtra(LiveStreamActivity.EXTRA_ROOM_ID, roomId)
                .putExtra(LiveStreamActivity.EXTRA_IS_STREAMER, isCaller)
            Robolectric.buildActivity(LiveStreamActivity::class.java, intent).create()
        }
        val deadline = System.currentTimeMillis() + 10_000
        while (sides.any { it.get().callStatus.value != CallStatus.CONNECTED } && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(10)
        }
        assertEquals(listOf(CallStatus.CONNECTED, CallStatus.CONNECTED), sides.map { it.get().callStatus.value })
        // No file of the app starts the ongoing-call service; started with the extras it reads, it goes foreground naming the caller.
        val ongoing = Robolectric.buildService(CallForegroundService::class.java, Intent().putExtra("partner_name", "Sam").putExtra("is_video", true)).create().startCommand(0, 1).get()
        assertEquals("Video call with Sam", shadowOf(ongoing).lastForegroundNotification?.extras?.getCharSequence(Notification.EXTRA_TEXT)?.toString())
        sides.forEach { it.destroy() }
    }
}
