package com.fennoro.datingapp

import com.fennoro.datingapp.data.UserProfile
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 9, audio party rooms: a host goes live as an audio party from MainActivity's Live tab and sees
 * its own stage; from their own MainActivity's Live tab a viewer opens that live (listed with 🎙),
 * takes the first guest seat, and the seat reaches the stage document and shows with the viewer's
 * name; the host locks that seat from its stage's seat dialog.
 */
@RunWith(RobolectricTestRunner::class)
class AudioPartyScreenTest {
    /** Signs in through the Auth stand-in (one user per process) with a stored profile. */
    private fun signIn(token: String, profile: (String) -> UserProfile): String {
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(token, null))
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        FirebaseFirestore.getInstance().collection("users").document(uid).set(profile(uid))
        return uid
    }

    @Test
    fun viewerTakesASeatOnTheWatchedAudioParty() {
        val hostId = signIn("id-token-of-ivy") { UserProfile(id = it, name = "Ivy", gender = "female", isCallVerificationApproved = true) }
        // The host goes live as an audio party from its own dashboard; going live publishes the stage.
        val host = Screens.start()
        Screens.click(host, "Live")
        Screens.click(host, "Audio party")
        // The host's Live tab shows its own stage.
        assertTrue(Screens.texts(host).toString(), Screens.texts(host).containsAll(listOf("Ivy", "Lv.0")))

        val eliId = signIn("id-token-of-eli") { UserProfile(id = it, name = "Eli") }
        val main = Screens.start()
        Screens.click(main, "Live")
        // Listed as an audio party, whose tap opens its stage here, not a video room.
        Screens.click(main, Screens.texts(main).first { it.startsWith("🔴 Ivy") && it.endsWith("🎙") })
        assertTrue(generateSequence { shadowOf(main).nextStartedActivity }.none { it.component?.className == LiveStreamActivity::class.java.name })
        assertTrue(Screens.texts(main).toString(), Screens.texts(main).containsAll(listOf("Take seat 1", "Take seat 5")))
        Screens.click(main, "Take seat 1")

        val seats = FirebaseFirestore.getInstance().collection("streams").document(hostId).get().result.get("seats") as Map<*, *>
        val seat = seats["1"] as Map<*, *>
        assertEquals(eliId, seat["userId"])
        assertEquals("Eli", seat["displayName"])
        val shown = Screens.texts(main)
        assertTrue(shown.toString(), shown.contains("Seat 1 · Eli") && !shown.contains("Take seat 1") && shown.contains("Take seat 2"))

        // On her own stage the host taps Eli's seat and locks it (HostSeatActionHandler).
        signIn("id-token-of-ivy") { UserProfile(id = it, name = "Ivy", gender = "female", isCallVerificationApproved = true) }
        Screens.settle()
        Screens.click(host, "E")
        Screens.click(host, "Lock seat")
        Screens.settleUntil { (FirebaseFirestore.getInstance().collection("streams").document(hostId).get().result.get("seats.1.locked")) == true }
        assertEquals(true, FirebaseFirestore.getInstance().collection("streams").document(hostId).get().result.get("seats.1.locked"))
    }
}
