package unnamed;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.mlkit.vision.face.FaceDetector;

import java.util.concurrent.ExecutorService;

import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoTrack;

/**
 * What a call screen's effect undoes when it leaves the composition. Kind 0: the face check's
 * camera (analyzer cleared, use cases unbound), its detector and its executor. Kind 2: the two
 * video renderers, taken off the tracks in the two states and released.
 */
public final class CallRenderBinder implements DisposableEffectResult {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public CallRenderBinder(DisposableEffectScope scope, Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void dispose() {
        if (this.kind == 0) {
            ((ImageAnalysis) this.first).clearAnalyzer();
            ListenableFuture future = (ListenableFuture) this.second;
            // The provider may never have come; there is then nothing bound.
            if (future.isDone()) {
                try {
                    ((ProcessCameraProvider) future.get()).unbindAll();
                } catch (Exception ignored) {
                }
            }
            ((FaceDetector) this.third).close();
            ((ExecutorService) this.fourth).shutdown();
            return;
        }
        SurfaceViewRenderer mainRenderer = (SurfaceViewRenderer) this.first;
        SurfaceViewRenderer pipRenderer = (SurfaceViewRenderer) this.second;
        for (Object state : new Object[]{this.third, this.fourth}) {
            VideoTrack track = (VideoTrack) ((MutableState) state).getValue();
            if (track != null) {
                track.removeSink(mainRenderer);
                track.removeSink(pipRenderer);
            }
        }
        mainRenderer.release();
        pipRenderer.release();
    }
}
