package unnamed

import android.graphics.Rect
import com.fennoro.datingapp.LiveStreamActivity
import com.fennoro.datingapp.Screens
import com.fennoro.datingapp.data.UserProfile
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.webrtc.CapturerObserver
import org.webrtc.JavaI420Buffer
import org.webrtc.SurfaceViewRenderer
import org.webrtc.VideoFrame
import org.webrtc.VideoSink
import java.util.concurrent.CopyOnWriteArrayList

/** The beauty filter on live video: how the host's camera frames reach the live track, and what the filter does to them. */
@RunWith(RobolectricTestRunner::class)
class BeautyFilterTest {
    /** Job 13: a host goes live from MainActivity and picks Beauty in the room's face filters; the live track carries the filtered frames. */
    @Test
    fun hostsCameraFramesReachTheLiveTrackBrightenedByTheBeautyFilter() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA", "android.permission.RECORD_AUDIO")
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("id-token-of-lia", null))
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        FirebaseFirestore.getInstance().collection("users").document(uid).set(UserProfile(id = uid, name = "Lia", gender = "female"))
        val main = Screens.start()
        Screens.click(main, "Live")
        Screens.click(main, "Go live")
        val room = Robolectric.buildActivity(LiveStreamActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        Screens.settle()
        Screens.click(room, "Beauty filter")
        Screens.click(room, "Beauty")

        // The stand-in camera sends flat grey frames (luma and chroma 128).
        val seen = CopyOnWriteArrayList<List<Int>>()
        room.session!!.localVideoTrack!!.addSink(VideoSink { frame ->
            val i420 = frame.buffer.toI420()!!
            seen.add(listOf(i420.dataY.get(0).toInt() and 0xFF, i420.dataU.get(0).toInt() and 0xFF, i420.dataV.get(0).toInt() and 0xFF))
            i420.release()
        })
        Screens.settleUntil { seen.size >= 3 }

        // BEAUTY lifts luma by 18 over the whole frame (no face found) and leaves chroma as it is.
        assertEquals(List(3) { listOf(146, 128, 128) }, seen.take(3))
    }

    @Test
    fun withAFaceFoundOnlyTheFaceIsSmoothedAndItsColourPulledTowardGrey() {
        val context = RuntimeEnvironment.getApplication()
        val session = WebRtcSession(context, "room-of-lia", SurfaceViewRenderer(context), SurfaceViewRenderer(context))
        session.applyFilter(FilterMode.SMOOTH)
        val samples = ArrayList<Int>()
        val filter = BeautyFilter(session, object : CapturerObserver {
            override fun onCapturerStarted(success: Boolean) {}
            override fun onCapturerStopped() {}
            override fun onFrameCaptured(frame: VideoFrame) {
                val out = frame.buffer.toI420()!!
                // Luma at the face centre and far outside it, then U at the same two places.
                samples += listOf(out.dataY.get(30 * 160 + 30), out.dataY.get(100 * 160 + 150), out.dataU.get(15 * 80 + 15), out.dataU.get(50 * 80 + 70)).map { it.toInt() and 0xFF }
            }
        })
        filter.faceRect = Rect(20, 20, 40, 40)

        val input = JavaI420Buffer.allocate(160, 120)
        input.dataY.apply { while (hasRemaining()) put(100.toByte()) }
        input.dataU.apply { while (hasRemaining()) put(168.toByte()) }
        input.dataV.apply { while (hasRemaining()) put(128.toByte()) }
        filter.onFrameCaptured(VideoFrame(input, 0, 0L))
        session.close()

        // The face gets SMOOTH's lift (10 * 0.35) and 12% less colour; the rest of the frame stays as it was.
        assertEquals(listOf(103, 100, 163, 168), samples)
    }

    /** The capturer releases its own frame after onFrameCaptured (as WebRTC's do); the filter releases only the frame it made. */
    @Test
    fun theFilterLeavesTheCapturersFrameToTheCapturer() {
        val context = RuntimeEnvironment.getApplication()
        val session = WebRtcSession(context, "room-of-lia", SurfaceViewRenderer(context), SurfaceViewRenderer(context))
        session.applyFilter(FilterMode.BEAUTY)
        val planes = JavaI420Buffer.allocate(16, 16)
        var held = 1
        val input = object : VideoFrame.I420Buffer by planes {
            override fun toI420(): VideoFrame.I420Buffer { held++; return this }
            override fun retain() { held++ }
            override fun release() { held-- }
        }
        val delivered = ArrayList<VideoFrame>()
        val filter = BeautyFilter(session, object : CapturerObserver {
            override fun onCapturerStarted(success: Boolean) {}
            override fun onCapturerStopped() {}
            override fun onFrameCaptured(frame: VideoFrame) { delivered += frame }
        })
        filter.onFrameCaptured(VideoFrame(input, 0, 0L))
        session.close()

        // A filtered frame went on, and the capturer's own reference is still there for it to release.
        assertEquals(1, delivered.size)
        org.junit.Assert.assertNotSame(input, delivered[0].buffer)
        assertEquals(1, held)
    }
}
