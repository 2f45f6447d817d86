package unnamed

import androidx.compose.runtime.mutableStateOf
import com.fennoro.datingapp.DatingApp
import com.fennoro.datingapp.R
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PresenceMonitorTest {

    @Test
    fun idleFlagIsSetOnlyAfterFiveSecondsWithoutActivity() = runBlocking {
        // The app's own resources and Application class come from the manifest.
        assertEquals("Dating", DatingApp.appContext!!.getString(R.string.app_name))
        val idle = mutableStateOf(false)
        val recent = mutableStateOf(System.currentTimeMillis())
        val stale = mutableStateOf(false)
        val old = mutableStateOf(System.currentTimeMillis() - 6_000L)
        val recentJob = launch { GiftLoader(idle, recent) }
        val staleJob = launch { GiftLoader(stale, old) }
        kotlinx.coroutines.delay(1_500L)
        recentJob.cancel()
        staleJob.cancel()
        assertFalse(idle.value)
        assertTrue(stale.value)
    }
}
