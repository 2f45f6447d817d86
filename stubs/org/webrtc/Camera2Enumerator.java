// Stand-in for WebRTC's Camera2Enumerator (org.webrtc is not served). There is no camera device
// here: it offers a front and a back stand-in camera whose frames are a flat grey picture, so the
// capture path (capturer, filters, video source, tracks, sinks) runs as it would on a phone.
package org.webrtc;

import android.content.Context;
import android.os.SystemClock;

public class Camera2Enumerator {
    private static final String FRONT = "front";
    private static final String BACK = "back";

    public Camera2Enumerator(Context context) {
    }

    /**
     * WebRTC's Camera2Enumerator lists the camera ids the system reports; this stub always gives
     * these two fixed names.
     */
    public String[] getDeviceNames() {
        return new String[] {FRONT, BACK};
    }

    public boolean isFrontFacing(String deviceName) {
        return FRONT.equals(deviceName);
    }

    public CameraVideoCapturer createCapturer(String deviceName, Object eventsHandler) {
        if (!FRONT.equals(deviceName) && !BACK.equals(deviceName)) return null;
        return new StandInCamera(FRONT.equals(deviceName));
    }

    private static final class StandInCamera implements CameraVideoCapturer {
        private boolean front;
        private CapturerObserver observer;
        private Thread thread;
        private volatile boolean running;

        StandInCamera(boolean front) {
            this.front = front;
        }

        /**
         * The helper and context are ignored: frames are heap I420 buffers made on the stub's own
         * thread, not the texture frames WebRTC's Camera2 capture delivers.
         */
        @Override
        public void initialize(SurfaceTextureHelper helper, Context context, CapturerObserver capturerObserver) {
            this.observer = capturerObserver;
        }

        @Override
        public synchronized void startCapture(final int width, final int height, int framerate) {
            if (observer == null) throw new IllegalStateException("startCapture before initialize");
            if (running) return;
            running = true;
            final long intervalMs = 1000L / Math.max(1, framerate);
            observer.onCapturerStarted(true);
            thread = new Thread(() -> {
                while (running) {
                    JavaI420Buffer buffer = JavaI420Buffer.allocate(width, height);
                    fill(buffer.getDataY(), (byte) 128);
                    fill(buffer.getDataU(), (byte) 128);
                    fill(buffer.getDataV(), (byte) 128);
                    VideoFrame frame = new VideoFrame(buffer, front ? 270 : 90, SystemClock.elapsedRealtimeNanos());
                    observer.onFrameCaptured(frame);
                    frame.release();
                    try {
                        Thread.sleep(intervalMs);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }, "StandInCamera");
            thread.setDaemon(true);
            thread.start();
        }

        private static void fill(java.nio.ByteBuffer plane, byte value) {
            while (plane.hasRemaining()) plane.put(value);
        }

        @Override
        public synchronized void stopCapture() throws InterruptedException {
            if (!running) return;
            running = false;
            thread.interrupt();
            thread.join();
            observer.onCapturerStopped();
        }

        @Override
        public void dispose() {
            try {
                stopCapture();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }

        /**
         * WebRTC switches asynchronously; here the handler is called at once on the caller's
         * thread.
         */
        @Override
        public void switchCamera(CameraSwitchHandler handler) {
            front = !front;
            if (handler != null) handler.onCameraSwitchDone(front);
        }
    }
}
