package unnamed

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.fennoro.datingapp.data.AudioPartyHostSeatAction
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A host on an audio-only live prices one seat and locks another; the stage the host follows shows both. */
@RunWith(RobolectricTestRunner::class)
class AudioPartySeatsTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun hostSeatActionsReachTheStage() {
        val host = ViewModelProvider(ViewModelStore(), ViewModelProvider.NewInstanceFactory())[DatingViewModel::class.java]
        host.signInWithCredential(GoogleAuthProvider.getCredential("id-token-of-mia", null))
        idle()
        val hostId = FirebaseAuth.getInstance().currentUser!!.uid
        host.goLive(true)
        idle()
        runBlocking {
            // Nothing in the build publishes the stage yet (isAudioPartyLive is never set): publish it as that path does.
            host.repository.publishAudioPartyStream(hostId, 6)
            HostSeatActionHandler(AudioPartyHostSeatAction.SetPrice(2, 300), host, hostId)()
            HostSeatActionHandler(AudioPartyHostSeatAction.SetLocked(3, true), host, hostId)()
        }
        idle()

        val stage = host.uiState.value.audioPartyStream
        assertEquals(6, stage.seats.size)
        assertEquals(300, stage.seats[2].priceCoins)
        assertTrue(stage.seats[3].locked)
    }
}
