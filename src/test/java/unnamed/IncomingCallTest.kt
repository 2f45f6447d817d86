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
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A call placed from one signed-in user rings on the other user's view model, with the caller's profile. */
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
    fun placedCallRingsOnTheCalleeWithTheCallersProfile() {
        val callee = signedIn("id-token-of-ana")
        val anaId = FirebaseAuth.getInstance().currentUser!!.uid
        FirebaseFirestore.getInstance().collection("users").document(anaId).update("name", "Ana")
        idle()

        val caller = signedIn("id-token-of-sam")
        val samId = FirebaseAuth.getInstance().currentUser!!.uid
        FirebaseFirestore.getInstance().collection("users").document(samId)
            .set(UserProfile(id = samId, name = "Sam", photoUrl = "https://example.invalid/sam.png"))
        idle()
        caller.initiateCall(anaId, true)
        idle()
        assertTrue(caller.uiState.value.isOutgoingCallPending)

        val ringing = callee.uiState.value
        assertEquals(CallState.RINGING, ringing.callState)
        assertEquals(samId, ringing.incomingCall?.id)
        assertEquals(caller.uiState.value.activeCallId, ringing.incomingCall?.roomId)
        assertEquals("https://example.invalid/sam.png", ringing.incomingCall?.avatar)
    }
}
