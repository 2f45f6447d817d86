package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;

import org.webrtc.SurfaceViewRenderer;

/**
 * The view factory of a live preview's AndroidView (LiveVideoContent): the stream's renderer,
 * taken out of a parent it was shown in before. Kind 0 is the one kept at size 1 under the
 * gradient, kind 1 the full-size one; both hand on the same renderer.
 */
public final class RendererViewFactory implements Function1 {
    public final SurfaceViewRenderer renderer;
    public final int kind;

    public RendererViewFactory(SurfaceViewRenderer renderer, int kind) {
        this.renderer = renderer;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object context) {
        if (renderer.getParent() instanceof ViewGroup) {
            ((ViewGroup) renderer.getParent()).removeView(renderer);
        }
        return renderer;
    }
}
