/*
 * Sits between a WebRTC capturer and its downstream observer: it passes start and stop events
 * through and replaces each captured frame with a new I420 frame built from filtered planes. For
 * each frame in a mode other than NONE, processFrame converts the buffer to I420. Every second
 * frame it also hands an NV21 copy to an ML Kit face detector without waiting for the result. It
 * then filters the planes using the face bounds and eye points it reads from volatile fields.
 * Without face bounds, the luma offset and chroma shift cover the whole frame; with bounds, luma
 * smoothing and chroma shifts are confined to a feathered ellipse around the face. The detector is
 * closed on stop and reopened on the next start, and a failure while processing returns the
 * original frame.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.Rect;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.face.Face;
import com.google.mlkit.vision.face.FaceDetection;
import com.google.mlkit.vision.face.FaceDetector;
import com.google.mlkit.vision.face.FaceDetectorOptions;

import java.nio.ByteBuffer;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import org.webrtc.CapturerObserver;
import org.webrtc.JavaI420Buffer;
import org.webrtc.VideoFrame;

// ─── BeautyFilter ────────────────────────────────────────────────────────────

public final class BeautyFilter implements CapturerObserver {

    /**
     * Supplies the mode, tag and room; the mode is read once per frame in onFrameCaptured, so a
     * change takes effect on the next frame.
     */
    public final WebRtcSession settings;
    /**
     * Receives every frame, either the new filtered one or the original, plus the capturer start
     * and stop calls.
     */
    public final CapturerObserver downstream;

    /**
     * Read once into a local before use, so a concurrent stop or restart cannot swap it between
     * the null check and process().
     */
    public volatile FaceDetector faceDetector;
    // Kept so that a restart after a stop opens a new detector in place of the one the stop closed.
    public FaceDetectorOptions detectorOptions;
    /**
     * Read once per frame into a local, so the luma and chroma passes use the same bounds; null
     * selects the full-frame path.
     */
    public volatile Rect   faceRect;
    public volatile PointF leftEye;
    public volatile PointF rightEye;
    public volatile PointF mouthPosition;

    /**
     * Tightly packed working planes of size w*h and uvW*uvH; processFrame reallocates them only
     * when the resolution changes.
     */
    public byte[] yPlane;
    public byte[] uPlane;
    public byte[] vPlane;
    /**
     * Starting at length 0 forces an allocation on the first detection, and again whenever the
     * NV21 length changes.
     */
    public byte[] nv21Buffer   = new byte[0];
    public byte[] nv21Copy     = new byte[0];
    public byte[] blurredYPlane = new byte[0];

    public int frameWidth  = 0;
    public int frameHeight = 0;
    public long lastFrameTimeNs = 0;
    /**
     * Limits the first-filtered-frame log line to once per instance.
     */
    public boolean firstFrameLogged = false;

    // Face detection runs on every second frame; pixel filters run on every frame.
    public int frameCounter = 0;
    /**
     * Set just before a detection is submitted and cleared by the failure listener or the catch;
     * while it is true, no new frame is offered to the detector.
     */
    public volatile boolean detectionBusy = false;

    // Cleared when capturing stops.
    public volatile boolean detectorRunning = false;

    /**
     * The detector is configured for fast mode with all landmarks and no contours or
     * classification; if building it throws, the detector stays null and processFrame skips
     * detection.
     */
    public BeautyFilter(WebRtcSession settings, CapturerObserver downstream) {
        this.settings   = settings;
        this.downstream = downstream;
        yPlane    = new byte[0];
        uPlane    = new byte[0];
        vPlane    = new byte[0];

        FaceDetector detector = null;
        try {
            detector = FaceDetection.getClient(
                detectorOptions = new FaceDetectorOptions.Builder()
                    .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_FAST)
                    .setLandmarkMode(FaceDetectorOptions.LANDMARK_MODE_ALL)
                    .setContourMode(FaceDetectorOptions.CONTOUR_MODE_NONE)
                    .setClassificationMode(FaceDetectorOptions.CLASSIFICATION_MODE_NONE)
                    .build()
            );
        } catch (Throwable t) {
            Log.w(settings.tag, "ML Kit face detector unavailable — filters will apply full-frame", t);
        }
        faceDetector = detector;
        // This flag decides whether onCapturerStarted reopens a detector.
        detectorRunning = detector != null;
    }

    public final long detectionTimeoutMs = 550; // ms
    public final float featherRatio = 0.3f;

    @Override public final void onCapturerStarted(boolean success) {
        // A restart after a stop replaces the detector the stop closed.
        if (!detectorRunning && faceDetector != null) { faceDetector = FaceDetection.getClient(detectorOptions); detectorRunning = true; }
        downstream.onCapturerStarted(success);
    }

    @Override public final void onCapturerStopped() {
        // Close the detector first, then stop further detection results and drop landmarks.
        try { if (faceDetector != null) faceDetector.close(); } catch (Throwable ignore) {}
        detectorRunning = false;
        leftEye = null; rightEye = null; mouthPosition = null;
        // With faceRect null, frames after the stop take the full-frame branch of processFrame.
        faceRect = null;
        downstream.onCapturerStopped();
    }

    /**
     * When a new frame is produced, it goes downstream and is then released here. On
     * pass-through the input is forwarded unreleased. Mode NONE skips conversion, detection and
     * the frame counter.
     */
    @Override public final void onFrameCaptured(VideoFrame frame) {
        FilterMode mode = settings.mode;
        // NONE forwards the original frame and never touches frameCounter, the detector or the
        // planes.
        if (mode == FilterMode.NONE) { downstream.onFrameCaptured(frame); return; }

        VideoFrame out;
        try {
            out = processFrame(frame, mode);
        } catch (Throwable t) {
            Log.w(settings.tag, "BeautyFilter: processFrame exception — passing frame through", t);
            // On an exception the original frame is forwarded and is not released by this method.
            out = frame;
        }

        // Comparing identities tells a newly built frame from a pass-through, because processFrame
        // returns the input object itself on every failure path.
        if (out != frame) {
            if (!firstFrameLogged) {
                firstFrameLogged = true;
                VideoFrame.Buffer buf = frame.getBuffer();
                Rect fr = faceRect;
                Log.e("AR_FILTER", "First filtered frame routed to VideoSource (" + mode + ") " + buf.getWidth() + "x" + buf.getHeight() + " faceRect=" + fr + " room=" + settings.room);
            }
            downstream.onFrameCaptured(out);
            // Under WebRTC reference counting, this drops the only reference this filter holds; a
            // downstream that keeps the frame must retain it during onFrameCaptured.
            out.release();
        } else {
            downstream.onFrameCaptured(frame);
        }
    }

    public final VideoFrame processFrame(VideoFrame frame, FilterMode mode) {
        VideoFrame.I420Buffer buffer;
        // If conversion throws or yields null, the frame passes through untouched.
        try { buffer = frame.getBuffer().toI420(); } catch (Throwable t) { Log.w(settings.tag, "BeautyFilter: toI420 failed", t); return frame; }
        if (buffer == null) return frame;
        int w = buffer.getWidth(), h = buffer.getHeight();
        // Chroma dimensions round up: a 641x481 frame gives 321x241 U and V planes.
        int uvW = (w + 1) / 2, uvH = (h + 1) / 2;

        // Run ML Kit every 2 frames — non-blocking; detection result arrives asynchronously
        if (++frameCounter % 2 == 0 && !detectionBusy) {
            int rotation = frame.getRotation();
            FaceDetector detector = faceDetector;
            if (detector != null) {
              try {
                // Convert I420 → NV21: copy full Y (strip stride), then interleave V/U
                int nv21Len = w * h + uvW * uvH * 2;
                if (nv21Buffer.length != nv21Len) nv21Buffer = new byte[nv21Len];
                // duplicate() gives independent position and limit over the same bytes, so the
                // positioning below does not move the buffer's own position.
                ByteBuffer srcY = buffer.getDataY().duplicate();
                int strideY = buffer.getStrideY();
                for (int row = 0; row < h; row++) {
                    // Seeking to row*stride skips any row padding, so each copied row is exactly w
                    // bytes.
                    srcY.position(row * strideY);
                    srcY.get(nv21Buffer, row * w, w);
                }
                ByteBuffer srcU = buffer.getDataU().duplicate();
                ByteBuffer srcV = buffer.getDataV().duplicate();
                int strideU = buffer.getStrideU(), strideV = buffer.getStrideV();
                int uvOff = w * h;
                // For each chroma sample, V is written before U, which is the NV21 byte order.
                for (int v = 0; v < uvH; v++)
                    for (int u = 0; u < uvW; u++) {
                        // NV21 = VU interleaved
                        srcV.position(v * strideV + u); nv21Buffer[uvOff++] = srcV.get();
                        srcU.position(v * strideU + u); nv21Buffer[uvOff++] = srcU.get();
                    }
                if (nv21Copy.length != nv21Len) nv21Copy = new byte[nv21Len];
                // The detector reads from nv21Copy, not nv21Buffer.
                System.arraycopy(nv21Buffer, 0, nv21Copy, 0, nv21Len);
                // Marked busy before process() is called, so a listener that fires quickly still
                // finds the flag set and can clear it.
                detectionBusy = true;
                InputImage img = InputImage.fromByteArray(nv21Copy, w, h, rotation, InputImage.IMAGE_FORMAT_NV21);
                Task<List<Face>> task = detector.process(img);
                // The callback receives the buffer size and rotation used for this detection, not
                // those of a later frame.
                FaceDetectionCallback callback = new FaceDetectionCallback(this, settings, w, h, rotation);
                task.addOnSuccessListener(callback::invoke)
                    .addOnFailureListener(e -> {
                        detectionBusy = false;
                        Log.w(settings.tag, "Face detection failed — falling back to full-frame", e);
                    });
              } catch (Throwable t) {
                  Log.w(settings.tag, "Face detection failed — falling back to full-frame", t);
                  // Clearing the flag here lets the next even frame try again after a synchronous
                  // failure.
                  detectionBusy = false;
              }
            }
        }

        // Reuse the planes if the resolution is unchanged
        if (w != frameWidth || h != frameHeight) {
            frameWidth = w; frameHeight = h;
            yPlane = new byte[w * h]; uPlane = new byte[uvW * uvH]; vPlane = new byte[uvW * uvH];
        }

        try {
            // ── Y (luma) ─────────────────────────────────────────────────────
            int yOffset = switch (mode.ordinal()) {
                case 0 -> 0;
                case 1 -> 18;
                case 2 -> 10;
                case 3 -> 30;
                case 4 -> 22;
                case 5 -> 28;
                default -> throw new NoWhenBranchMatchedException();
            };
            Rect face = faceRect;
            // The luma feather band is 26 pixels when a face is known and 0 otherwise.
            int featherPx = face != null ? 26 : 0;

            ByteBuffer yBuf = buffer.getDataY();
            int srcStrideY = buffer.getStrideY();
            if (face == null) {
                // no face: full-frame brightness offset only (fast row-wide loop)
                for (int row = 0; row < h; row++) {
                    // Every pixel gets the offset, then is clamped to the video range: luma 230
                    // plus 18 gives 248, stored as 235.
                    int srcBase = row * srcStrideY, dstBase = row * w;
                    for (int col = 0; col < w; col++)
                        yPlane[dstBase + col] = (byte) ClampUtils.clampInt((yBuf.get(srcBase + col) & 0xFF) + yOffset, 16, 235);
                }
            } else {
                // Copy full Y first, then smooth inside the face region
                copyPlane(yBuf, srcStrideY, w, h, yPlane);
                // The smoothing writes into this separate array, so every neighbour it reads is
                // still an unsmoothed value from yPlane.
                if (blurredYPlane.length != w * h) blurredYPlane = new byte[w * h];

                // Compute face rotation from eye vector (if available)
                PointF left = leftEye;
                PointF right = rightEye;
                float roll = 0f;
                // Roll is the angle of the vector from the right eye to the left eye: left
                // (200,110) and right (100,100) give atan2(10,100), about 5.7 degrees.
                if (left != null && right != null) {
                    float dx = left.x - right.x;
                    float dy = left.y - right.y;
                    roll = (float) Math.toDegrees(Math.atan2(dy, dx));
                }

                // Neighbour-averaging smoothing inside the face ellipse rotated by roll; neighbours differing by more than 18 are skipped
                applySmoothing(yPlane, blurredYPlane, w, h, face, featherPx, yOffset, roll);

                // Only the region near the face changes; outside the scanned box the copied luma
                // keeps its original value without the offset.
                System.arraycopy(blurredYPlane, 0, yPlane, 0, yPlane.length);
            }

            // ── UV (chroma) ──────────────────────────────────────────────────
            ByteBuffer uBuf = buffer.getDataU();
            // Both chroma planes are copied unchanged first, so modes without a chroma case keep
            // the source colour.
            copyPlane(uBuf, buffer.getStrideU(), uvW, uvH, uPlane);
            ByteBuffer vBuf = buffer.getDataV();
            copyPlane(vBuf, buffer.getStrideV(), uvW, uvH, vPlane);

            // UV face bounds — in UV half-resolution space
            Rect uvFace = face != null
                ? new Rect(face.left / 2, face.top / 2,
                           (face.right + 1) / 2, (face.bottom + 1) / 2)
                : null;
            // Chroma bounds and feather are halved: face (101,51,301,251) becomes (50,25,151,126),
            // and a 26-pixel feather becomes 13.
            int uvFeather = featherPx != 0 ? (featherPx + 1) / 2 : 0;

            // Ordinals 2, 4 and 5 alter chroma; the others leave it as copied.
            switch (mode.ordinal()) {
                case 2 -> {
                    if (uvFace == null) {
                        for (int i = 0; i < uPlane.length; i++) {
                            // The distance from 128 shrinks to 0.88 of its value: U of 200 gives
                            // 72*0.88 = 63, stored as 191.
                            uPlane[i] = (byte) ClampUtils.clampInt((int)(((uPlane[i] & 0xFF) - 128) * 0.88f) + 128, 16, 240);
                            vPlane[i] = (byte) ClampUtils.clampInt((int)(((vPlane[i] & 0xFF) - 128) * 0.88f) + 128, 16, 240);
                        }
                    } else {
                        // Only the face box widened by the feather band and cut to the plane is
                        // scanned; featherWeight zeroes the corners outside the ellipse.
                        int uy0 = Math.max(0, uvFace.top - uvFeather), uy1 = Math.min(uvH, uvFace.bottom + uvFeather);
                        int ux0 = Math.max(0, uvFace.left - uvFeather), ux1 = Math.min(uvW, uvFace.right + uvFeather);
                        for (int py = uy0; py < uy1; py++) for (int px = ux0; px < ux1; px++) {
                            float a = featherWeight(px, py, uvFeather, uvFace);
                            if (a > 0f) {
                                int idx = py * uvW + px;
                                // At full weight the scale is 0.88, as in the full-frame case; at
                                // a = 0.5 it is 0.94.
                                float blend = 1f - a * 0.12f;
                                uPlane[idx] = (byte) ClampUtils.clampInt(128 + (int)(((uPlane[idx] & 0xFF) - 128) * blend), 16, 240);
                                vPlane[idx] = (byte) ClampUtils.clampInt(128 + (int)(((vPlane[idx] & 0xFF) - 128) * blend), 16, 240);
                            }
                        }
                    }
                }
                case 4 -> {
                    if (uvFace == null) {
                        for (int i = 0; i < uPlane.length; i++) {
                            uPlane[i] = (byte) ClampUtils.clampInt((uPlane[i] & 0xFF) - 6, 16, 240);
                            vPlane[i] = (byte) ClampUtils.clampInt((vPlane[i] & 0xFF) + 8, 16, 240);
                        }
                    } else {
                        int uy0 = Math.max(0, uvFace.top - uvFeather), uy1 = Math.min(uvH, uvFace.bottom + uvFeather);
                        int ux0 = Math.max(0, uvFace.left - uvFeather), ux1 = Math.min(uvW, uvFace.right + uvFeather);
                        for (int py = uy0; py < uy1; py++) for (int px = ux0; px < ux1; px++) {
                            float a = featherWeight(px, py, uvFeather, uvFace);
                            if (a > 0f) {
                                int idx = py * uvW + px;
                                // The shift scales with the feather weight: at a = 0.5, U moves by
                                // -3 and V by +4 after truncation.
                                uPlane[idx] = (byte) ClampUtils.clampInt((uPlane[idx] & 0xFF) + (int)(-6f * a), 16, 240);
                                vPlane[idx] = (byte) ClampUtils.clampInt((vPlane[idx] & 0xFF) + (int)(8f * a), 16, 240);
                            }
                        }
                    }
                }
                case 5 -> {
                    if (uvFace == null) {
                        for (int i = 0; i < uPlane.length; i++) {
                            uPlane[i] = (byte) ClampUtils.clampInt((uPlane[i] & 0xFF) + 6, 16, 240);
                            vPlane[i] = (byte) ClampUtils.clampInt((vPlane[i] & 0xFF) - 5, 16, 240);
                        }
                    } else {
                        int uy0 = Math.max(0, uvFace.top - uvFeather),  uy1 = Math.min(uvH, uvFace.bottom + uvFeather);
                        int ux0 = Math.max(0, uvFace.left - uvFeather), ux1 = Math.min(uvW, uvFace.right  + uvFeather);
                        for (int py = uy0; py < uy1; py++) for (int px = ux0; px < ux1; px++) {
                            float a = featherWeight(px, py, uvFeather, uvFace);
                            if (a > 0f) {
                                int idx = py * uvW + px;
                                uPlane[idx] = (byte) ClampUtils.clampInt((uPlane[idx] & 0xFF) + (int)(6f * a), 16, 240);
                                vPlane[idx] = (byte) ClampUtils.clampInt((vPlane[idx] & 0xFF) + (int)(-5f * a), 16, 240);
                            }
                        }
                    }
                }
                default -> { /* Y only */ }
            }

            // Build output frame
            JavaI420Buffer out = JavaI420Buffer.allocate(w, h);
            // Each put advances the position, and rewind returns it to 0 so readers see the planes
            // from the start.
            out.getDataY().put(yPlane, 0, w * h); out.getDataY().rewind();
            out.getDataU().put(uPlane, 0, uvW * uvH); out.getDataU().rewind();
            out.getDataV().put(vPlane, 0, uvW * uvH); out.getDataV().rewind();
            // The output keeps the input's rotation and timestamp; only the pixels differ.
            return new VideoFrame(out, frame.getRotation(), frame.getTimestampNs());
        } catch (Throwable t) {
          Log.w(settings.tag, "BeautyFilter: processFrame error — frame passed through unchanged", t);
          return frame;
        } finally {
          // The I420 buffer from toI420 is released on every path that got one, including those
          // that return the original frame.
          buffer.release();
        }
    }

    // Smooths the luma around the face: each pixel is averaged with its four neighbours at a
    // distance that depends on the luma offset, then blended in by the rotated ellipse weight.
    public static void applySmoothing(byte[] src, byte[] dst, int width, int height, Rect rect, int feather, int yOffset, float roll) {
        // The neighbour distance follows the luma offset: 10 gives 1, 18 or 22 give 2, 28 or 30
        // give 3, and any other offset gives 0, which returns a plain copy.
        int radius;
        if (yOffset == 10) {
            radius = 1;
        } else if (yOffset == 18 || yOffset == 22) {
            radius = 2;
        } else if (yOffset == 28 || yOffset == 30) {
            radius = 3;
        } else {
            radius = 0;
        }
        // Copying first leaves every pixel outside the scanned box identical to the source.
        System.arraycopy(src, 0, dst, 0, src.length);
        if (radius == 0) return;

        // The scan covers the face box plus the feather on each side, cut to the image.
        int y0 = Math.max(0, rect.top - feather), y1 = Math.min(height, rect.bottom + feather);
        int x0 = Math.max(0, rect.left - feather), x1 = Math.min(width, rect.right + feather);
        for (int y = y0; y < y1; y++) {
            for (int x = x0; x < x1; x++) {
                int idx = y * width + x;
                int center = src[idx] & 0xFF;
                float weight;
                // A feather of 0 gives weight 1 to every pixel in the box.
                if (feather > 0) {
                    float cx = (rect.left + rect.right) * 0.5f;
                    float cy = (rect.top + rect.bottom) * 0.5f;
                    float halfW = Math.max(rect.width(), 1) * 0.5f;
                    float halfH = Math.max(rect.height(), 1) * 0.5f;
                    float featherF = feather;
                    float pad = 0.9f * featherF;
                    float rx = halfW + pad;
                    float ry = halfH + pad;
                    double rad = Math.toRadians(roll);
                    float cos = (float) Math.cos(rad);
                    float sin = (float) Math.sin(rad);
                    float dx = x - cx;
                    float dy = y - cy;
                    // The offset is rotated by roll into the ellipse's own axes before being
                    // scaled by the two radii.
                    float dist = (float) Math.hypot((dy * sin + dx * cos) / rx, (dy * cos + -dx * sin) / ry);
                    // For a 200-wide face with feather 26, rx = 100 + 23.4 = 123.4, so outer is
                    // about 0.21 + 0.96 = 1.17.
                    float outer = featherF / Math.max(rx, ry) + 0.14f + 0.82f;
                    if (!(dist <= 0.82f)) {
                        if (dist >= outer) {
                            weight = 0f;
                        } else {
                            float t = ClampUtils.clampFloat((dist - 0.82f) / (outer - 0.82f), 0f, 1f);
                            // This smoothstep gives weight 1 at distance 0.82 and 0 at the outer
                            // edge.
                            weight = 1f - (3f - t * 2f) * (t * t);
                        }
                    } else {
                        weight = 1f;
                    }
                } else {
                    weight = 1f;
                }
                // The centre pixel counts four times
                IntHolder sum = new IntHolder();
                sum.value = center * 4;
                IntHolder count = new IntHolder();
                count.value = 4;
                // Neighbours sit radius pixels away along each axis.
                sampleNeighbour(width, height, src, center, sum, count, x - radius, y);
                sampleNeighbour(width, height, src, center, sum, count, x + radius, y);
                sampleNeighbour(width, height, src, center, sum, count, x, y - radius);
                sampleNeighbour(width, height, src, center, sum, count, x, y + radius);
                // Worked case: centre 100 with neighbours 105, 110, 95 and 130; 130 is skipped, so
                // sum = 710 and count = 7, giving 101; with offset 18, 6.3 + 101 truncates to 107,
                // written whole when the weight is 1.
                dst[idx] = (byte) ClampUtils.clampInt((int) ((ClampUtils.clampInt((int) (yOffset * 0.35f + sum.value / count.value), 16, 235) - center) * weight + center), 16, 235);
            }
        }
    }

    // Adds the clamped neighbour to the average if its luma is within 18 of the centre.
    public static final void sampleNeighbour(int width, int height, byte[] src, int center, IntHolder sum, IntHolder count, int x, int y) {
        // Coordinates off the image are clamped to the edge, so x = -2 reads column 0.
        int cx = ClampUtils.clampInt(x, 0, width - 1);
        int value = src[ClampUtils.clampInt(y, 0, height - 1) * width + cx] & 0xFF;
        // Neighbours more than 18 levels from the centre are left out, so strong edges are not
        // averaged across.
        if (Math.abs(value - center) <= 18) {
            sum.value += value;
            count.value++;
        }
    }

    // Weight 1 inside the face ellipse, fading smoothly to 0 across the feather band.
    public static float featherWeight(int x, int y, int feather, Rect rect) {
        // With feather 0 every pixel weighs 1; callers only pass points inside their scan box.
        if (feather > 0) {
            float cx = (rect.left + rect.right) * 0.5f;
            float cy = (rect.top + rect.bottom) * 0.5f;
            float halfW = Math.max(rect.width(), 1) * 0.5f;
            float halfH = Math.max(rect.height(), 1) * 0.5f;
            float featherF = feather;
            float pad = 0.9f * featherF;
            float rx = halfW + pad;
            float ry = halfH + pad;
            // Unlike applySmoothing, this ellipse is axis-aligned with no roll.
            float dist = (float) Math.hypot((x - cx) / rx, (y - cy) / ry);
            float outer = featherF / Math.max(rx, ry) + 0.14f + 0.82f;
            if (!(dist <= 0.82f)) {
                if (dist >= outer) {
                    return 0f;
                }
                float t = ClampUtils.clampFloat((dist - 0.82f) / (outer - 0.82f), 0f, 1f);
                // Example: a 200-wide chroma box with feather 13 has rx = 111.7 and outer about
                // 1.08; a point at distance 1.0 gives t ≈ 0.69 and a weight of about 0.18.
                return 1f - (3f - t * 2f) * (t * t);
            }
        }
        return 1f;
    }

    // Copies a strided plane into a tightly packed array.
    public static void copyPlane(ByteBuffer src, int stride, int width, int rows, byte[] dst) {
        for (int row = 0; row < rows; row++) {
            // Each row starts at row*stride in the source and is packed at row*width in dst,
            // dropping the padding.
            src.position(row * stride);
            src.get(dst, row * width, width);
        }
    }

    // Maps a point from buffer space into the rotated frame orientation, then
    // mirrors it horizontally when mirroring is enabled.
    public static PointF rotatePoint(PointF p, int srcW, int srcH, int rotation) {
        float nx, ny;
        switch (rotation) {
            // At 90 degrees with srcH 480, the point (100,50) maps to (50,380).
            case 90:  nx = p.y;        ny = srcH - p.x; break;
            case 180: nx = srcW - p.x; ny = srcH - p.y; break;
            case 270: nx = srcW - p.y; ny = p.x;        break;
            default:  nx = p.x;        ny = p.y;         break;
        }
        // The mirror flag is read on each call, and the flip uses srcW.
        if ((Boolean) WebRtcSession.mirrorEnabled.getValue()) nx = srcW - nx;
        return new PointF(nx, ny);
    }

    // Maps the bounds r from buffer space into the rotated frame orientation, then
    // mirrors them horizontally when mirroring is enabled.
    public static Rect rotateRect(int srcW, int srcH, int rotation, Rect r) {
        Rect out;
        switch (rotation) {
            // At 90 degrees with srcH 480, the bounds (10,20,110,220) map to (20,370,220,470).
            case 90:  out = new Rect(r.top, srcH - r.right, r.bottom, srcH - r.left); break;
            case 180: out = new Rect(srcW - r.right, srcH - r.bottom, srcW - r.left, srcH - r.top); break;
            case 270: out = new Rect(srcW - r.bottom, r.left, srcW - r.top, r.right); break;
            // With no rotation and no mirroring, the same Rect object comes back rather than a new
            // one.
            default:  out = r; break;
        }
        if ((Boolean) WebRtcSession.mirrorEnabled.getValue()) {
            out = new Rect(srcW - out.right, out.top, srcW - out.left, out.bottom);
        }
        return out;
    }

}
