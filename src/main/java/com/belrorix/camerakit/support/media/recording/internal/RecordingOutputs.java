/*
 * Records what an image processor outputs to a file. create builds a video-only config and
 * recorder, prepares and starts the recorder with callbacks that ignore every event, and connects
 * its video source to the processor. The returned Closeable disconnects, stops the recorder and
 * quits the looper thread, in that order.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import android.os.Handler;

import com.belrorix.camerakit.ImageProcessor;

import java.io.Closeable;
import java.io.File;

/**
 * Records what an image processor outputs to an MP4 file: the recorder's video source is
 * connected as a recording output, and closing the returned Closeable disconnects it and
 * finishes the file.
 */
public final class RecordingOutputs {
    private RecordingOutputs() {
    }

    public static Closeable create(ImageProcessor processor, File file, int width, int height, boolean endWithLastFrame) {
        RecorderConfig config = RecorderConfig.video(file, width, height, endWithLastFrame);
        MediaRecorderImpl recorder = new MediaRecorderImpl(config);
        Handler handler = new Handler(SchedulingUtils.startLooperThread("RecordingOutputs", android.os.Process.THREAD_PRIORITY_DEFAULT));
        RecorderCallbacks callbacks = new RecorderCallbacks() {
            @Override
            public void onPrepared() {
            }

            @Override
            public void onPrepareError(Throwable error) {
            }

            @Override
            public void onStopped(RecordingStats stats) {
            }
        };
        Closeable connection;
        boolean started = false;
        try {
            RecorderPreparer.prepare(recorder, config, callbacks, handler);
            recorder.start();
            started = true;
            connection = processor.connectOutput(recorder.videoSource);
        } catch (RuntimeException | Error e) {
            // The recorder is stopped only if start returned. A failure to stop is attached to the
            // first error as suppressed.
            if (started) {
                try {
                    recorder.stop();
                } catch (Throwable t) {
                    e.addSuppressed(t);
                }
            }
            // The looper thread is quit on failure too, so a failed create leaves no thread
            // running.
            handler.getLooper().quitSafely();
            throw e;
        }
        // The nested finally blocks still stop the recorder and quit the looper when closing the
        // connection throws.
        return () -> {
            try {
                connection.close();
            } finally {
                try {
                    recorder.stop();
                } finally {
                    handler.getLooper().quitSafely();
                }
            }
        };
    }
}
