package unnamed

import com.fennoro.datingapp.data.Gift
import com.fennoro.datingapp.data.UserProfile
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A host goes live; a viewer finds the stream in the live list, joins it, comments and sends a gift, which both sides see. */
@RunWith(RobolectricTestRunner::class)
class LiveStreamTest {
    private val users = FirebaseFirestore.getInstance().collection("users")

    /** The stand-in has one signed-in user per process: each side signs in again before it acts, as on its own phone. */
    private fun actAs(token: String) {
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(token, null))
    }

    private fun signedIn(token: String, profile: (String) -> UserProfile): DatingViewModel {
        actAs(token)
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        users.document(uid).set(profile(uid))
        val viewModel = signedInViewModel(token)
        return viewModel
    }

    @Test
    fun viewerJoinsTheListedStreamAndItsCommentAndGiftReachBothSides() {
        val host = signedIn("id-token-of-lia") { UserProfile(id = it, name = "Lia", gender = "female", isCallVerificationApproved = true) }
        val hostId = host.uiState.value.currentUser!!.id
        host.goLive(false)
        idle()
        assertTrue(host.uiState.value.isLive)

        val viewer = signedIn("id-token-of-sam") { UserProfile(id = it, name = "Sam", gender = "male", coins = 100) }
        viewer.refreshLiveData()
        idle()
        val listed = viewer.uiState.value.liveUsers.single { it.id == hostId }
        viewer.openLive(listed, false)
        idle()

        viewer.sendLiveComment("Hi Lia")
        idle()
        viewer.sendGiftToCurrentReceiver(Gift(id = "rose", name = "Rose", price = 10), 1)
        idle()

        for (side in listOf(host, viewer)) {
            val chat = side.uiState.value.liveChatMessages
            assertEquals(listOf("Hi Lia"), chat.filter { it.type != "gift" }.map { it.text })
            assertEquals("rose", chat.single { it.type == "gift" }.giftId)
        }
        assertEquals(90, viewer.uiState.value.coinBalance)
    }
}
