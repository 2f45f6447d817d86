/*
 * Checks the gender word helpers directly, then drives initiateCall with a caller who first lacks
 * face verification and then has it but holds 799 coins for an 800 call. Each refusal must give
 * its own error message and leave no pending outgoing call.
 */
package unnamed

import com.fennoro.datingapp.data.UserProfile
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules a call must pass before it rings: readable genders, face verification, enough diamonds. */
@RunWith(RobolectricTestRunner::class)
class CallRulesTest {
    @Test
    fun genderWordsAreReadByPrefixSoFemaleIsNotMale() {
        // Surrounding spaces and capitals are ignored, and only the start of the word counts, so
        // "female" is not male while "males" and "M" are.
        assertTrue(isFemale(" Female "))
        assertFalse(isMale("female"))
        assertTrue(isMale("males"))
        assertTrue(isGenderMismatch("female", "M"))
        // A word that reads as neither gender gives no mismatch.
        assertFalse(isGenderMismatch("female", "unknown"))
    }

    @Test
    fun callIsRefusedWithoutVerificationOrDiamonds() {
        val users = FirebaseFirestore.getInstance().collection("users")
        users.document("ana").set(UserProfile(id = "ana", name = "Ana", gender = "female", customVideoPrice = 800))
        val viewModel = signedInViewModel("id-token-of-sam")
        val me = users.document(FirebaseAuth.getInstance().currentUser!!.uid)
        // 799 is one short of Ana's price of 800.
        me.update(mapOf("gender" to "male", "coins" to 799))
        idle()

        viewModel.initiateCall("ana", true)
        idle()
        assertEquals("Face verification required before calls.", viewModel.uiState.value.errorMessage)

        me.update("isCallVerificationApproved", true)
        idle()
        viewModel.initiateCall("ana", true)
        idle()
        assertEquals("Not enough diamonds for this call.", viewModel.uiState.value.errorMessage)
        assertFalse(viewModel.uiState.value.isOutgoingCallPending)
        assertNull(viewModel.uiState.value.outgoingCallChannelId)
    }
}
