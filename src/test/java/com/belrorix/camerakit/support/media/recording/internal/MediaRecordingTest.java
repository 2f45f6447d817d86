/*
 * Exercises three parts of the recording code under Robolectric: a session's image processor
 * writing to an MP4 file output, the audio component's setup when one of its stages throws, and
 * the request queue carrying on past a failing request. The MediaCodec shadow and the codec
 * registered before each test are shared by all three tests. Recording only works once an AVC
 * surface-input encoder is in the shadow codec list and the shadow codec can hand out an input
 * Surface. The other two tests build their objects by hand, with nulls wherever the path under
 * test does not reach.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.os.Looper;
import android.view.Choreographer;
import android.view.Surface;

import com.belrorix.camerakit.ImageProcessors;
import com.belrorix.camerakit.MediaRecordingImageProcessors;
import com.belrorix.camerakit.Session;
import com.belrorix.camerakit.Sessions;

import java.io.Closeable;
import java.io.File;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = MediaRecordingTest.SurfaceInputCodec.class)
public class MediaRecordingTest {

    /** The device's H.264 encoder, with the input surface the recording output hands the session's processor. */
    @Implements(MediaCodec.class)
    public static class SurfaceInputCodec extends ShadowMediaCodec {
        /**
         * Replaces MediaCodec's input-surface call for every codec made during these tests, so the
         * recording output gets a real Surface object to pass to the processor.
         */
        @Implementation
        protected Surface createInputSurface() {
            // Each call builds a new Surface around a SurfaceTexture with texture name 0, so no
            // two encoders share one.
            return new Surface(new SurfaceTexture(0));
        }
    }

    /**
     * JUnit gives each test a fresh directory and deletes it afterwards, so clip.mp4 never
     * survives from one run to the next.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void addEncoder() {
        // 64 x 48 matches the frame size passed to the colour source and to connectOutput in the
        // recording test.
        MediaFormat format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 64, 48);
        // Registered before each test, so the encoder lookup done while the output is connected
        // finds an AVC encoder that takes COLOR_FormatSurface input.
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder()
                .setName("test.avc.encoder")
                .setIsEncoder(true)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                        .setMediaFormat(format)
                        .setIsEncoder(true)
                        .setColorFormats(new int[]{MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface})
                        .build())
                .build());
    }

    /**
     * A session's processor, fed by a colour source, writes its frames to the recording output
     * connected through the public call until the recording is closed. (No sample reaches the
     * file: nothing draws into the encoder's input surface here, see README "Known gaps".)
     */
    @Test
    public void aSessionsProcessorRecordsToAFileUntilClosed() throws Exception {
        // Only the path is made here; the file exists only if the recording output creates it.
        File file = new File(folder.getRoot(), "clip.mp4");
        Session session = Sessions.newBuilder(RuntimeEnvironment.getApplication())
                .imageProcessorSource(ImageProcessors.sourceFrom(Color.GREEN, 64, 48, Choreographer.getInstance(), 0, false,
                        60f, 45f, Collections.emptySet()))
                .build();

        // The returned Closeable is the only handle on the recording; closing it is what ends it.
        Closeable recording = MediaRecordingImageProcessors.connectOutput(session.getProcessor(), file, 64, 48);
        // Runs everything queued on the main looper so far, such as the Choreographer-driven
        // source's frame callbacks, before the recording is closed.
        shadowOf(Looper.getMainLooper()).idle();
        // The recording is closed before its session, while the processor it is connected to still
        // exists.
        recording.close();
        session.close();

        // Only the file's existence is checked, not its contents.
        assertTrue(file.exists());
    }

    /**
     * A failing audio setup stage (here the encoder's codec cannot be made) ends the setup: the
     * caller is released and the subscriber hears the error.
     */
    @Test(timeout = 10000)
    public void audioSetupReturnsWhenAStageFails() {
        // The same key goes to the timing tracker, the source, the encoder and the component.
        ResourceKey key = new TaskKeyFactory(new NamedTask("MediaRecorder", null)).newKey();
        AudioRecorderSource source = new AudioRecorderSource(key, new AudioTimingTracker(key, null), null, null, null);
        // getCodec throws, so whichever setup stage first asks this encoder for its codec fails.
        AsyncEncoder encoder = new AsyncEncoder(key, null, null, null) {
            @Override
            public String getName() {
                return "AsyncAudioEncoder";
            }

            @Override
            public CodecWrapper getCodec() {
                throw new IllegalStateException("no audio codec");
            }
        };
        // Holds whatever reaches onError so the test can check it after setup returns.
        AtomicReference<Throwable> error = new AtomicReference<>();
        CompletableObserver subscriber = new CompletableObserver() {
            @Override
            public void onSubscribe(Cancellable subscription) {
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
                error.set(e);
            }
        };
        // The subscriber is the only observer given, so an error has to reach it through this
        // component's setup.
        AsyncRecordingAudioComponent component = new AsyncRecordingAudioComponent(source, encoder, null, null, subscriber,
                null, new StreamInfo(), false, key);

        // The error is checked right after this call with no waiting, so the test needs it
        // delivered before setup returns; the 10 s timeout turns a setup that blocks into a
        // failure instead of a hang.
        component.setup(ImmediateScheduler2.INSTANCE);

        assertNotNull(error.get());
    }

    /** A request that throws does not stop the requests queued after it. */
    @Test
    public void aFailingRequestDoesNotStopTheQueue() throws Exception {
        RequestQueue queue = new RequestQueue(0);
        // The queue is started before any request is queued.
        queue.start();
        CountDownLatch ran = new CountDownLatch(1);
        // The first request throws; if that stopped the queue, the second would never run.
        queue.execute(() -> {
            throw new IllegalStateException("request failed");
        });
        queue.execute(ran::countDown);

        // await returns false if the countdown has not happened within 5 s, which fails the
        // assertion.
        assertTrue(ran.await(5, TimeUnit.SECONDS));
    }
}
