package unnamed

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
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

/** The view model as MainActivity gets it, driven through sign-in, a profile edit, a chat message and a gift. */
@RunWith(RobolectricTestRunner::class)
class DatingViewModelTest {
    private val users = FirebaseFirestore.getInstance().collection("users")

    @Test
    fun signInProfileChatAndGiftReachTheStoreAndComeBack() {
        users.document("ana").set(UserProfile(id = "ana", name = "Ana", gender = "female"))
        val viewModel = ViewModelProvider(ViewModelStore(), ViewModelProvider.NewInstanceFactory())[DatingViewModel::class.java]
        idle()

        viewModel.signInWithCredential(GoogleAuthProvider.getCredential("id-token-of-sam", null))
        idle()
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        assertTrue(viewModel.uiState.value.isLoggedIn)
        assertEquals(uid, viewModel.uiState.value.currentUser?.id)
        assertTrue(users.document(uid).get().result.exists())

        // Coins bought elsewhere show in the wallet.
        users.document(uid).update("coins", 500L)
        idle()
        assertEquals(500, viewModel.uiState.value.coinBalance)

        viewModel.saveProfileDetails("Male", "Likes hiking", "hiking")
        idle()
        assertEquals("Likes hiking", users.document(uid).get().result.getString("bio"))
        assertEquals("Likes hiking", viewModel.uiState.value.currentUser?.bio)

        viewModel.startChat("ana")
        idle()
        viewModel.sendChatMessage("ana", "Hi Ana")
        idle()
        assertEquals("Hi Ana", viewModel.uiState.value.messages["ana"]?.lastOrNull()?.text)

        viewModel.sendGift("ana", Gift(id = "rose", name = "Rose", price = 10), 2, false, false, null)
        idle()
        assertEquals(480L, users.document(uid).get().result.getLong("coins"))
        assertEquals(480, viewModel.uiState.value.coinBalance)
        assertEquals("gift", viewModel.uiState.value.messages["ana"]?.lastOrNull()?.type)
    }
}
