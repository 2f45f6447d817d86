package com.fennoro.datingapp

import com.fennoro.datingapp.data.UserProfile
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Job 7, live streams: a host goes live from MainActivity's Live tab and enters its room
 * (LiveStreamActivity's room screen); a viewer opens that live from their own Live tab, joins the
 * room; a comment sent from the room's chat panel and a gift from the room's gift sheet reach the
 * stream's messages and show in the room.
 */
@RunWith(RobolectricTestRunner::class)
class LiveRoomTest {
    /** Signs in through the Auth stand-in (one user per process) with a stored profile named [name]. */
    private fun signIn(token: String, name: String, coins: Int = 0): String {
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(token, null))
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        FirebaseFirestore.getInstance().collection("users").document(uid).set(UserProfile(id = uid, name = name, coins = coins))
        return uid
    }

    /** Builds the room MainActivity started last. */
    private fun enterRoom(main: android.app.Activity): LiveStreamActivity {
        val started = shadowOf(main).nextStartedActivity
        assertNotNull("MainActivity opened no live room", started)
        val room = Robolectric.buildActivity(LiveStreamActivity::class.java, started).setup().get()
        Screens.settle()
        return room
    }

    @Test
    fun hostGoesLiveAndAViewerCommentsInTheRoom() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA", "android.permission.RECORD_AUDIO")
        val odaId = signIn("id-token-of-oda", "Oda")
        val host = Screens.start()
        Screens.click(host, "Live")
        Screens.click(host, "Go live")
        val hostRoom = enterRoom(host)
        assertTrue(hostRoom.isHost)
        assertEquals(odaId, hostRoom.getRoomId())
        val hostScreen = Screens.texts(hostRoom)
        assertTrue(hostScreen.toString(), hostScreen.containsAll(listOf("Oda", "Say something…", "End stream")))
        // Ending asks first, in its own words; Cancel keeps the stream.
        Screens.click(hostRoom, "End stream")
        assertTrue(Screens.texts(hostRoom).toString(), Screens.texts(hostRoom).containsAll(listOf("End your stream?", "Cancel")))
        Screens.click(hostRoom, "Cancel")
        assertFalse(hostRoom.leaveDialogVisible.value || hostRoom.isFinishing)

        val rexId = signIn("id-token-of-rex", "Rex", coins = 500)
        val main = Screens.start()
        Screens.click(main, "Live")
        Screens.click(main, Screens.texts(main).first { it.startsWith("🔴 Oda") })
        val room = enterRoom(main)
        assertFalse(room.isHost)
        assertEquals(odaId, room.getRoomId())
        assertTrue(Screens.texts(room).toString(), Screens.texts(room).contains("Oda"))
        // Both rooms started their sessions: the host's camera video reaches the viewer's room.
        val hostSession = hostRoom.session!!
        Screens.settleUntil { room.session?.remoteVideoTrack != null }
        assertEquals(hostSession.localVideoTrack!!.id(), room.session!!.remoteVideoTrack?.id())
        // Rex's join counts on the stream: the host's room shows one viewer.
        Screens.settleUntil { Screens.texts(hostRoom).any { it.startsWith("👁 1 ") } }
        assertTrue(Screens.texts(hostRoom).toString(), Screens.texts(hostRoom).any { it.startsWith("👁 1 ") })

        Screens.type(room, "Say something…", "hello Oda")
        Screens.click(room, "Send")
        Screens.settleUntil { Screens.texts(room).contains("hello Oda") }
        val sent = FirebaseFirestore.getInstance().collection("live_streams").document(odaId).collection("messages")
            .get().result.documents.map { it.data!! }
        assertTrue(sent.toString(), sent.any { it["senderId"] == rexId && it["text"] == "hello Oda" && it["senderName"] == "Rex" })
        val shown = Screens.texts(room)
        assertTrue(shown.toString(), shown.containsAll(listOf("Rex", "hello Oda")))

        // The room offers gifts: the sheet shows the viewer's coins and the catalog; a Rose goes to the host.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        Screens.click(room, "Send gift")
        val sheet = Screens.texts(room)
        assertTrue(sheet.toString(), sheet.containsAll(listOf("Send a Gift", "500", "Rose", "Heart")))
        Screens.click(room, "Rose")
        Screens.settleUntil { Screens.texts(room).contains("🎁 Rose") }
        val gifts = FirebaseFirestore.getInstance().collection("live_streams").document(odaId).collection("messages")
            .get().result.documents.map { it.data!! }.filter { it["type"] == "gift" }
        assertTrue(gifts.toString(), gifts.any { it["senderId"] == rexId && it["giftName"] == "Rose" })
        assertTrue(Screens.texts(room).toString(), Screens.texts(room).contains("🎁 Rose"))
        assertEquals(490, room.coinBalance.value)
        // Back on the host's side (the Auth stand-in holds one user), the next chat line brings the
        // viewer's gift to the host's room, which plays it.
        signIn("id-token-of-oda", "Oda")
        Screens.type(hostRoom, "Say something…", "thanks Rex")
        Screens.click(hostRoom, "Send")
        Screens.settleUntil { hostRoom.activeGiftAnimation.value != null }
        assertEquals("Rose", hostRoom.activeGiftAnimation.value?.name)
    }

    @Test
    fun hostEndsTheStreamAndGoesLiveAgain() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA", "android.permission.RECORD_AUDIO")
        val odaId = signIn("id-token-of-oda", "Oda")
        val host = Screens.start()
        Screens.click(host, "Live")
        Screens.click(host, "Go live")
        val hostRoom = enterRoom(host)
        // Tobias watches it from his Live tab.
        signIn("id-token-of-tobias", "Tobias")
        val main = Screens.start()
        Screens.click(main, "Live")
        Screens.click(main, Screens.texts(main).first { it.startsWith("🔴 Oda") })
        val room = enterRoom(main)
        signIn("id-token-of-oda", "Oda")
        // End stream, confirmed: the room closes and the live ends in the store.
        Screens.click(hostRoom, "End stream")
        assertTrue(Screens.texts(hostRoom).contains("End your stream?"))
        Screens.click(hostRoom, "End stream")
        assertTrue(hostRoom.isFinishing)
        val user = FirebaseFirestore.getInstance().collection("users").document(odaId)
        val stream = FirebaseFirestore.getInstance().collection("live_streams").document(odaId)
        Screens.settleUntil { user.get().result.getBoolean("isLive") == false }
        assertEquals(false, user.get().result.getBoolean("isLive"))
        assertFalse(stream.get().result.exists())
        // The viewer's room says the stream ended, and its OK closes the room.
        Screens.settleUntil { Screens.texts(room).contains("This live stream has ended.") }
        assertFalse(room.isFinishing)
        Screens.click(room, "OK")
        assertTrue(room.isFinishing)
        // Back on the dashboard, Go live starts a new live and opens one room.
        Screens.click(host, "Go live")
        enterRoom(host)
        assertNull(shadowOf(host).nextStartedActivity)
        Screens.settleUntil { stream.get().result.exists() }
        assertEquals(true, user.get().result.getBoolean("isLive"))
    }

    @Test
    fun goLiveAsksForTheCameraAndTheMicrophone() {
        signIn("id-token-of-oda", "Oda")
        val host = Screens.start()
        Screens.click(host, "Live")
        Screens.click(host, "Go live")
        // A video live needs the camera as well as the microphone.
        val asked = shadowOf(host).lastRequestedPermission?.requestedPermissions?.toList()
        assertTrue(asked.toString(), asked.orEmpty().containsAll(listOf("android.permission.CAMERA", "android.permission.RECORD_AUDIO")))
    }

    @Test
    fun aGiftSentToABattlerInAHostsRoomNamesItsReceiverInTheChat() {
        // Lio gives Noa a Rose in Kai's room (the profile sheet's gift while watching Kai): the
        // room's chat message names Noa, whom PK scoring credits.
        val lioId = signIn("id-token-of-lio", "Lio", coins = 100)
        FirebaseFirestore.getInstance().collection("users").document("noa").set(UserProfile(id = "noa", name = "Noa"))
        val rose = com.fennoro.datingapp.data.Gift(id = "rose", name = "Rose", price = 10)
        var result: unnamed.GiftResult? = null
        kotlinx.coroutines.MainScope().launch { result = unnamed.FirebaseService().sendGift(lioId, "noa", rose, 1, "inv-rose", "kai", "Lio") }
        Screens.settleUntil { result != null }
        assertTrue("$result", result is unnamed.GiftResult.Success)
        val message = FirebaseFirestore.getInstance().collection("live_streams").document("kai").collection("messages").document("inv-rose")
        assertEquals("noa", message.get().result.getString("giftRecipientId"))
    }
}
