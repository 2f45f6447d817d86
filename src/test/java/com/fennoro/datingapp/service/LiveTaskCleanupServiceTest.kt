package com.fennoro.datingapp.service

import android.content.Intent
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The app's task is swept away while its user still counts as a viewer of a stream. */
@RunWith(RobolectricTestRunner::class)
class LiveTaskCleanupServiceTest {
    @Test
    fun sweptTaskTakesThePendingViewerOffTheStreamOnce() {
        val stream = FirebaseFirestore.getInstance().collection("live_streams").document("stream-1")
        stream.set(mapOf("viewerCount" to 3L))
        val service = Robolectric.buildService(LiveTaskCleanupService::class.java).create().get()
        val prefs = service.getSharedPreferences("zipper_live_cleanup_v1", 0)
        prefs.edit().putString("pending_viewer_stream_id", " stream-1 ").apply()

        service.onTaskRemoved(Intent())
        service.onTaskRemoved(Intent())

        assertNull(prefs.getString("pending_viewer_stream_id", null))
        // The decrement runs on the IO dispatcher; a second removal finds nothing pending.
        val deadline = System.currentTimeMillis() + 5_000L
        while (stream.get().result.getLong("viewerCount") != 2L && System.currentTimeMillis() < deadline) Thread.sleep(20L)
        Thread.sleep(200L)
        assertEquals(2L, stream.get().result.getLong("viewerCount"))
    }
}
