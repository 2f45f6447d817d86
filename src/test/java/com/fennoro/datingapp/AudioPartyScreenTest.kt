package com.fennoro.datingapp

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.fennoro.datingapp.data.UserProfile
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.DatingViewModel

@RunWith(RobolectricTestRunner::class)
class AudioPartyScreenTest {
    @Test
    fun takeSeat() {
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("id-token-of-mia", null))
        val hostId = FirebaseAuth.getInstance().currentUser!!.uid
        FirebaseFirestore.getInstance().collection("users").document(hostId)
            .set(UserProfile(id = hostId, name = "Mia", gender = "female", isCallVerificationApproved = true))
        val host = ViewModelProvider(ViewModelStore(), ViewModelProvider.NewInstanceFactory())[DatingViewModel::class.java]
        host.signInWithCredential(GoogleAuthProvider.getCredential("id-token-of-mia", null))
        Screens.settle()
        host.goLive(true)
        Screens.settle()
        runBlocking { host.repository.publishAudioPartyStream(hostId, 6) }
        Screens.settle()

        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("id-token-of-ana", null))
        val main = Screens.start()
        Screens.click(main, "Live")
        val card = Screens.texts(main).first { it.startsWith("🔴") }
        Screens.click(main, card)
        println("ROOM: " + Screens.texts(main))
        Screens.click(main, "Take seat 1")
        println("SEATED: " + Screens.texts(main))
        println("STORE: " + FirebaseFirestore.getInstance().collection("streams").document(hostId).get().result.data)
    }
}
