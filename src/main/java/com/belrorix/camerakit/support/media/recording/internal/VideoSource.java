package com.belrorix.camerakit.support.media.recording.internal;

import android.view.Surface;

import com.belrorix.camerakit.ImageProcessor;

/**
 * The recording output an image processor draws into: the video encoder's input surface. Each
 * frame the processor writes is counted once it hands it back.
 */
public final class VideoSource extends ImageProcessor.Output.BackedBySurface {
    public final boolean endWithLastFrame;
    public int frameCount;
    private int pendingFrames;
    private boolean stopped;

    public VideoSource(Surface surface, boolean endWithLastFrame) {
        super(surface, ImageProcessor.Output.Purpose.RECORDING);
        this.endWithLastFrame = endWithLastFrame;
    }

    @Override
    public ImageProcessor.Output.Frame writeFrame() {
        long timestamp = System.nanoTime();
        synchronized (this) {
            pendingFrames++;
        }
        return new ImageProcessor.Output.Frame() {
            private boolean recycled;

            @Override
            public long getTimestamp() {
                return timestamp;
            }

            @Override
            public void recycle() {
                synchronized (VideoSource.this) {
                    if (recycled) {
                        return;
                    }
                    recycled = true;
                    pendingFrames--;
                    if (!stopped) {
                        frameCount++;
                    }
                    VideoSource.this.notifyAll();
                }
            }
        };
    }

    /**
     * Takes no more frames. With endWithLastFrame a frame still being drawn is waited for (up to
     * the given time) so the recording ends with it.
     */
    public final synchronized void stop(long timeoutMs) throws InterruptedException {
        long deadline = System.currentTimeMillis() + timeoutMs;
        while (endWithLastFrame && pendingFrames > 0) {
            long left = deadline - System.currentTimeMillis();
            if (left <= 0) {
                break;
            }
            wait(left);
        }
        stopped = true;
    }

    public final synchronized Object getStats() {
        return "frames=" + frameCount;
    }
}
