package unnamed

import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.fennoro.datingapp.data.UserProfile
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.webrtc.SurfaceViewRenderer
import org.webrtc.VideoSink
import java.util.concurrent.CopyOnWriteArrayList

/** A host goes live with the beauty filter on: the camera's frames reach the live video track through BeautyFilter, brightened. */
@RunWith(RobolectricTestRunner::class)
class BeautyFilterLiveTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun hostsCameraFramesReachTheLiveTrackBrightenedByTheBeautyFilter() {
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("id-token-of-lia", null))
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        FirebaseFirestore.getInstance().collection("users").document(uid)
            .set(UserProfile(id = uid, name = "Lia", gender = "female", isCallVerificationApproved = true))
        val host = ViewModelProvider(ViewModelStore(), ViewModelProvider.NewInstanceFactory())[DatingViewModel::class.java]
        host.signInWithCredential(GoogleAuthProvider.getCredential("id-token-of-lia", null))
        idle()
        host.goLive(false)
        idle()
        assertTrue(host.uiState.value.isLive)

        val context = RuntimeEnvironment.getApplication()
        val liveRoom = mutableStateOf<WebRtcSession?>(null)
        runBlocking {
            LiveStreamHostStarter(host.uiState.value, false, false, true, true, context,
                SurfaceViewRenderer(context), SurfaceViewRenderer(context), true, liveRoom).start()
        }
        val session = liveRoom.value!!
        session.applyFilter(FilterMode.BEAUTY)

        // The stand-in camera sends flat grey frames (luma and chroma 128).
        val seen = CopyOnWriteArrayList<List<Int>>()
        session.localVideoTrack!!.addSink(VideoSink { frame ->
            val i420 = frame.buffer.toI420()!!
            seen.add(listOf(i420.dataY.get(0).toInt() and 0xFF, i420.dataU.get(0).toInt() and 0xFF, i420.dataV.get(0).toInt() and 0xFF))
            i420.release()
        })
        val deadline = System.currentTimeMillis() + 5_000
        while (seen.size < 3 && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(10)
        }
        session.close()

        // BEAUTY lifts luma by 18 over the whole frame (no face found) and leaves chroma as it is.
        assertEquals(List(3) { listOf(146, 128, 128) }, seen.take(3))
    }
}
