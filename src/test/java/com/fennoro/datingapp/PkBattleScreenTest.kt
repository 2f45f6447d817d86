package com.fennoro.datingapp

import com.fennoro.datingapp.data.PkBattleOutcome
import com.fennoro.datingapp.data.PkBattlePhase
import com.fennoro.datingapp.data.UserProfile
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Job 8, PK battles: a host searching for a random PK from MainActivity's Live tab waits in the
 * store; another user taps Random PK, is matched with that host, and each MainActivity opens its PK
 * room in LiveStreamActivity (the battle bar names both sides); the battle reaches both stream
 * documents; the guest's gift from the room's gift sheet scores for the host, whose close ends the
 * battle in its result phase.
 */
@RunWith(RobolectricTestRunner::class)
class PkBattleScreenTest {
    /** Signs in through the Auth stand-in (one user per process) with a stored profile named [name]. */
    private fun signIn(token: String, name: String, coins: Int = 0): String {
        switchTo(token)
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        FirebaseFirestore.getInstance().collection("users").document(uid).set(UserProfile(id = uid, name = name, coins = coins))
        return uid
    }

    /** Makes the user of [token] the signed-in one again (the Auth stand-in holds one user). */
    private fun switchTo(token: String) {
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(token, null))
    }

    /** Builds the PK room MainActivity started last. */
    private fun enterRoom(main: android.app.Activity): LiveStreamActivity {
        Screens.settleUntil { shadowOf(main).peekNextStartedActivity() != null }
        val started = shadowOf(main).nextStartedActivity
        assertNotNull("MainActivity opened no PK room", started)
        val room = Robolectric.buildActivity(LiveStreamActivity::class.java, started).setup().get()
        Screens.settle()
        return room
    }

    @Test
    fun randomPkFromTheLiveTabOpensThePkRoom() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA", "android.permission.RECORD_AUDIO")
        val kaiId = signIn("id-token-of-kai", "Kai")
        val kaiMain = Screens.start()
        Screens.click(kaiMain, "Live")
        Screens.click(kaiMain, "Random PK")

        val noaId = signIn("id-token-of-noa", "Noa", coins = 500)
        val main = Screens.start()
        Screens.click(main, "Live")
        // Noa is matched at once; Kai's side of the match runs from the main looper, as Kai (the Auth
        // stand-in holds one user): Kai's MainActivity opens Kai's side of the PK room, as its host.
        Screens.tap(main, "Random PK")
        switchTo("id-token-of-kai")
        val kaiRoom = enterRoom(kaiMain)
        assertTrue(kaiRoom.isHost)
        assertEquals(noaId, kaiRoom.pkSession.value?.guestUserId)
        val bar = Screens.texts(kaiRoom)
        assertTrue(bar.toString(), bar.containsAll(listOf("Kai Lv0 · 0", "Noa Lv0 · 0")))

        switchTo("id-token-of-noa")
        val room = enterRoom(main)
        assertTrue(room.pkMode)
        assertTrue(room.channelName, room.channelName.startsWith("pk_room_"))
        assertEquals(kaiId, room.opponentUserId)
        assertEquals("Kai", room.guestName)
        // The guest's room faces the PK host: its battle is Kai (host) against Noa.
        assertEquals(kaiId, room.hostUserId)
        assertEquals(kaiId, room.pkSession.value?.hostUserId)
        assertEquals(noaId, room.pkSession.value?.guestUserId)
        assertTrue(room.isPkBattleReady.value)

        val stream = FirebaseFirestore.getInstance().collection("live_streams").document(noaId).get().result
        assertEquals(kaiId, stream.getString("pkBattleHostUid"))
        assertEquals(noaId, stream.getString("pkBattleGuestUid"))

        // The match started the room's own camera and its PK spectator fan-out: a spectator under
        // the battle stream's live_publishers node gets an offer of this side's video.
        Screens.settleUntil { room.guestFanout != null }
        val publisher = FirebaseDatabase.getInstance().reference.child("live_publishers").child(kaiId).child(noaId)
        publisher.child("activeViewers").child("spectator-1").setValue(true)
        var offer: String? = null
        Screens.settleUntil {
            publisher.child("peers").child("spectator-1").child("offer").get().addOnSuccessListener { offer = it.child("type").getValue(String::class.java) }
            offer != null
        }
        assertEquals("offer", offer)
        assertEquals(room.session!!.localVideoTrack, room.guestFanout!!.videoTrack)

        assertEquals(room.channelName, kaiRoom.channelName)

        // Noa's Rose from the gift sheet goes to the PK host and scores on the host's battle bar.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        Screens.clickLast(room, "Send gift")
        // The sheet takes its sender at the tap; Kai's room scores the gift with Kai signed in again.
        Screens.tap(room, "Rose")
        switchTo("id-token-of-kai")
        Screens.settleUntil { room.coinBalance.value == 490 }
        assertEquals(490, room.coinBalance.value)
        val gifts = FirebaseFirestore.getInstance().collection("live_streams").document(kaiId).collection("messages")
            .get().result.documents.map { it.data!! }.filter { it["type"] == "gift" }
        assertTrue(gifts.toString(), gifts.any { it["senderId"] == noaId && it["giftRecipientId"] == kaiId })
        Screens.settleUntil { kaiRoom.pkSession.value?.hostBeansEarned == 5L }
        assertTrue(Screens.texts(kaiRoom).toString(), Screens.texts(kaiRoom).contains("Kai Lv0 · 5"))

        // The host closes the battle: it ends with Kai's victory and its result phase begins.
        Screens.clickLast(kaiRoom, "✕")
        val ended = kaiRoom.pkSession.value!!
        assertEquals(PkBattlePhase.FINISHED, ended.phase)
        assertEquals(PkBattleOutcome.VICTORY, ended.outcome)
        assertTrue(kaiRoom.pkResultVisible.value)
    }
}
