package unnamed

import android.app.Notification
import com.fennoro.datingapp.LiveStreamActivity
import com.fennoro.datingapp.MainActivity
import com.fennoro.datingapp.Screens
import com.fennoro.datingapp.data.CallState
import com.fennoro.datingapp.service.CallForegroundService
import com.fennoro.datingapp.data.UserProfile
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.webrtc.VideoSink
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Job 6, private calls, from MainActivity on both phones: Kai calls Mia from her profile sheet; Mia's
 * invite banner's Dismiss asks, and its confirmation's Decline declines; the second call's Accept opens
 * both rooms, which connect (the ongoing-call notice runs); Mia, in the room that is not the host's,
 * picks a beauty filter for the video she sends (job 13); Kai's Hang up ends the call in the store, and
 * both rooms close.
 */
@RunWith(RobolectricTestRunner::class)
class IncomingCallTest {
    @Test
    fun callFromTheProfileSheetIsAnsweredFromTheInviteBannerAndHungUp() {
        val users = FirebaseFirestore.getInstance().collection("users")
        val kaiId = signIn("id-token-of-kai")
        users.document(kaiId).set(UserProfile(id = kaiId, name = "Kai", age = 30, gender = "male", coins = 5000, isCallVerificationApproved = true))
        val miaId = signIn("id-token-of-mia")
        users.document(miaId).set(UserProfile(id = miaId, name = "Mia", age = 25, gender = "female"))
        val miaPhone = Screens.start() as MainActivity
        signIn("id-token-of-kai")
        val kaiPhone = Screens.start() as MainActivity
        val call = FirebaseFirestore.getInstance().collection("calls").document(DatingViewModel.buildCallId(kaiId, miaId))

        Screens.click(kaiPhone, "Mia")
        Screens.click(kaiPhone, "Video call")
        val kaiRoom = room(kaiPhone)
        assertFalse(Screens.texts(kaiPhone).contains("Incoming call…"))
        // Each call's room signals under rooms/<call id>; its offer is stored before the callee answers.
        val offer = FirebaseDatabase.getInstance().reference.child("rooms").child(call.id).child("offer")
        waitFor { offer.get().result.value != null }
        signIn("id-token-of-mia")
        Screens.click(miaPhone, "Dismiss")
        assertTrue(Screens.texts(miaPhone).contains("Decline the call?"))
        assertFalse(call.get().result.getString("status") == "DECLINED")
        Screens.click(miaPhone, "Decline")
        assertEquals("DECLINED", call.get().result.getString("status"))
        idle()
        assertTrue(kaiRoom.get().isFinishing)
        kaiRoom.destroy()
        val declinedOffer = offer.get().result.value

        signIn("id-token-of-kai")
        Screens.click(kaiPhone, "Mia")
        Screens.click(kaiPhone, "Video call")
        val caller = room(kaiPhone)
        waitFor { offer.get().result.value != declinedOffer }
        signIn("id-token-of-mia")
        assertTrue(Screens.texts(miaPhone).toString(), Screens.texts(miaPhone).contains("Kai invites you to a video call"))
        Screens.click(miaPhone, "Accept")
        val callee = room(miaPhone)
        val sides = listOf(caller, callee)
        waitFor { sides.all { it.get().callStatus.value == CallStatus.CONNECTED } }
        assertEquals(listOf(CallStatus.CONNECTED, CallStatus.CONNECTED), sides.map { it.get().callStatus.value })
        val ongoing = shadowOf(RuntimeEnvironment.getApplication()).allStartedServices
            .filter { it.component?.className == CallForegroundService::class.java.name }
        assertEquals(setOf("Mia" to true, "Kai" to true), ongoing.map { it.getStringExtra("partner_name") to it.getBooleanExtra("is_video", false) }.toSet())
        val notice = Robolectric.buildService(CallForegroundService::class.java, ongoing[0]).create().startCommand(0, 1).get()
        assertTrue(shadowOf(notice).lastForegroundNotification?.extras?.getCharSequence(Notification.EXTRA_TEXT).toString().startsWith("Video call with "))

        // Mia's room shown, its filter picker: BEAUTY lifts the luma of the stand-in camera's grey frames (128) by 18.
        callee.start().resume().visible()
        Screens.click(callee.get(), "Beauty filter")
        Screens.click(callee.get(), "BEAUTY")
        Screens.click(callee.get(), "✓")
        val sent = CopyOnWriteArrayList<Int>()
        callee.get().session!!.localVideoTrack!!.addSink(VideoSink { frame ->
            val i420 = frame.buffer.toI420()!!
            sent.add(i420.dataY.get(0).toInt() and 0xFF)
            i420.release()
        })
        Screens.settleUntil { sent.size >= 3 }
        assertEquals(listOf(146, 146, 146), sent.take(3))

        signIn("id-token-of-kai")
        Screens.click(kaiPhone, "Hang up")
        assertEquals("ENDED", call.get().result.getString("status"))
        idle()
        assertEquals(listOf(true, true), sides.map { it.get().isFinishing })
        assertEquals(CallForegroundService::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStoppedService?.component?.className)
        assertNull(kaiPhone.viewModel.uiState.value.activeCallPartner)
        assertEquals(CallState.IDLE, miaPhone.viewModel.uiState.value.callState)
        assertFalse(Screens.texts(miaPhone).contains("Continue live"))
        // The rooms gone, the call's offer and document go with them: the next call of the two starts afresh.
        sides.forEach { it.destroy() }
        assertNull(offer.get().result.value)
        assertFalse(call.get().result.exists())
    }

    private fun signIn(token: String): String {
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(token, null))
        return FirebaseAuth.getInstance().currentUser!!.uid
    }

    /** The call room MainActivity opened, created from its intent. */
    private fun room(phone: MainActivity) =
        Robolectric.buildActivity(LiveStreamActivity::class.java, shadowOf(phone).nextStartedActivity).create()
}
