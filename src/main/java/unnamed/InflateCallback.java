package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.belrorix.camerakit.internal.InflatingViewTransformer;
import com.belrorix.camerakit.internal.Producer;

/**
 * Told when a transformer's layout is inflated: the view goes into the container and on to the
 * emitter. Kind 14 is the inflating view transformer's case.
 */
public final class InflateCallback implements InflatedViewListener {
    public final InflatingViewTransformer transformer;
    public final ViewGroup viewGroup;
    public final Producer producer;
    public final int kind;

    public InflateCallback(InflatingViewTransformer transformer, ViewGroup viewGroup, Producer producer, int kind) {
        this.transformer = transformer;
        this.viewGroup = viewGroup;
        this.producer = producer;
        this.kind = kind;
    }

    @Override
    public void addInflatedView(int resId, View view, ViewGroup parent) {
        InflatingViewTransformer.onInflated(transformer, viewGroup, producer, view, resId, parent);
    }
}
