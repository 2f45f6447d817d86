package com.fennoro.datingapp

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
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
import unnamed.DatingViewModel

/**
 * Job 8, PK battles: a host searching for a random PK waits in the store; from MainActivity's Live
 * tab the signed-in user taps Random PK, is matched with that host, and MainActivity opens the PK
 * room in LiveStreamActivity facing the host; the battle reaches both stream documents.
 */
@RunWith(RobolectricTestRunner::class)
class PkBattleScreenTest {
    /** Signs in through the Auth stand-in (one user per process) with a stored profile named [name]. */
    private fun signIn(token: String, name: String): String {
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(token, null))
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        FirebaseFirestore.getInstance().collection("users").document(uid).set(UserProfile(id = uid, name = name))
        return uid
    }

    @Test
    fun randomPkFromTheLiveTabOpensThePkRoom() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA", "android.permission.RECORD_AUDIO")
        val kaiId = signIn("id-token-of-kai", "Kai")
        val kai = ViewModelProvider(ViewModelStore(), ViewModelProvider.NewInstanceFactory())[DatingViewModel::class.java]
        kai.signInWithCredential(GoogleAuthProvider.getCredential("id-token-of-kai", null))
        Screens.settle()
        kai.startRandomPk(300)
        Screens.settle()

        val noaId = signIn("id-token-of-noa", "Noa")
        val main = Screens.start()
        Screens.click(main, "Live")
        Screens.click(main, "Random PK")

        val started = shadowOf(main).nextStartedActivity
        assertNotNull("MainActivity opened no PK room", started)
        val room = Robolectric.buildActivity(LiveStreamActivity::class.java, started).setup().get()
        assertTrue(room.pkMode)
        assertTrue(room.channelName, room.channelName.startsWith("pk_room_"))
        assertEquals(kai.uiState.value.pkRoomId, room.channelName)
        assertEquals(kaiId, room.opponentUserId)
        // The room's overlay names the opponent by the stored profile.
        assertEquals("Kai", room.guestName)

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
    }
}
