package unnamed

import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Two hosts searching for a random PK battle are matched into one room, each facing the other. */
@RunWith(RobolectricTestRunner::class)
class PkMatchTest {
    private fun signedIn(token: String): Pair<DatingViewModel, String> {
        return signedInViewModel(token) to FirebaseAuth.getInstance().currentUser!!.uid
    }

    @Test
    fun twoSearchingHostsMeetInOneRoom() {
        val (ana, anaId) = signedIn("id-token-of-ana")
        ana.startRandomPk(300)
        idle()
        val (sam, samId) = signedIn("id-token-of-sam")
        sam.startRandomPk(300)
        idle()

        val anaState = ana.uiState.value
        val samState = sam.uiState.value
        assertFalse(anaState.isPkSearching)
        assertFalse(samState.isPkSearching)
        assertNotNull(anaState.pkRoomId)
        assertEquals(anaState.pkRoomId, samState.pkRoomId)
        assertEquals(samId, anaState.pkBattleSession?.guestUserId)
        assertEquals(anaId, samState.pkBattleSession?.hostUserId)
    }
}
