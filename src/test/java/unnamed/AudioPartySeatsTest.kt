package unnamed

import com.fennoro.datingapp.data.AudioPartyHostSeatAction
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A host on an audio-only live prices one seat and locks another; the stage the host follows shows both. */
@RunWith(RobolectricTestRunner::class)
class AudioPartySeatsTest {
    @Test
    fun hostSeatActionsReachTheStage() {
        val host = signedInViewModel("id-token-of-mia")
        val hostId = FirebaseAuth.getInstance().currentUser!!.uid
        host.goLive(true)
        idle()
        runBlocking {
            HostSeatActionHandler(AudioPartyHostSeatAction.SetPrice(2, 300), host, hostId)()
            HostSeatActionHandler(AudioPartyHostSeatAction.SetLocked(3, true), host, hostId)()
        }
        idle()

        val stage = host.uiState.value.audioPartyStream
        assertEquals(10, stage.seats.size)
        assertEquals(300, stage.seats[2].priceCoins)
        assertTrue(stage.seats[3].locked)
    }
}
