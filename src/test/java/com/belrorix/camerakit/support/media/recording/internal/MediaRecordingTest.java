package com.belrorix.camerakit.support.media.recording.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.MediaRecordingImageProcessors;
import com.belrorix.camerakit.common.Consumer;

import java.io.Closeable;
import java.io.File;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = MediaRecordingTest.SurfaceInputCodec.class)
public class MediaRecordingTest {

    /** The device's H.264 encoder, whose input surface the test's processor draws into. */
    @Implements(MediaCodec.class)
    public static class SurfaceInputCodec extends ShadowMediaCodec {
        @Implementation
        protected Surface createInputSurface() {
            return new Surface(new SurfaceTexture(0));
        }
    }

    /** An image processor that writes the given number of frames to each output connected. */
    static final class FrameWriter implements ImageProcessor {
        final int frames;
        Output output;
        boolean disconnected;

        FrameWriter(int frames) {
            this.frames = frames;
        }

        @Override
        public Closeable connectInput(Input input) {
            return () -> { };
        }

        @Override
        public Closeable connectOutput(Output output) {
            this.output = output;
            for (int i = 0; i < frames; i++) {
                output.writeFrame().recycle();
            }
            return () -> disconnected = true;
        }

        @Override
        public Closeable observeRequiredCapabilities(Consumer<Set<Input.Capability>> consumer) {
            return () -> { };
        }
    }

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void addEncoder() {
        MediaFormat format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 64, 48);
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

    @Test
    public void publicRecordingCallRecordsUntilClosed() throws Exception {
        File file = new File(folder.getRoot(), "clip.mp4");
        FrameWriter processor = new FrameWriter(3);

        Closeable recording = MediaRecordingImageProcessors.connectOutput(processor, file, 64, 48);
        assertEquals(ImageProcessor.Output.Purpose.RECORDING, processor.output.getPurpose());
        recording.close();

        assertTrue(processor.disconnected);
        assertTrue(file.exists());
    }

    @Test
    public void stoppedRecorderReportsItsFileAndFrames() throws Exception {
        File file = new File(folder.getRoot(), "stats.mp4");
        RecorderConfig config = RecorderConfig.video(file, 64, 48, false);
        MediaRecorderImpl recorder = new MediaRecorderImpl(config);
        AtomicReference<RecordingStats> reported = new AtomicReference<>();
        CountDownLatch prepared = new CountDownLatch(1);
        RecorderCallbacks callbacks = new RecorderCallbacks() {
            @Override
            public void onPrepared() {
                prepared.countDown();
            }

            @Override
            public void onPrepareError(Throwable error) {
            }

            @Override
            public void onStopped(RecordingStats stats) {
                reported.set(stats);
            }
        };
        Handler handler = new Handler(SchedulingUtils.startLooperThread("test-callbacks", 0));

        RecorderPreparer.prepare(recorder, config, callbacks, handler);
        assertTrue(prepared.await(5, TimeUnit.SECONDS));
        recorder.start();
        new FrameWriter(2).connectOutput(recorder.videoSource);
        recorder.stop();
        handler.getLooper().quitSafely();

        RecordingStats stats = reported.get();
        assertSame(file, stats.outputFile);
        assertEquals(2, stats.videoFrameCount);
        assertEquals(MediaFormat.MIMETYPE_VIDEO_AVC, stats.videoFormat.getString(MediaFormat.KEY_MIME));
    }
}
