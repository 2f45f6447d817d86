package com.belrorix.camerakit.internal;

import android.view.ViewGroup;

/** Maps each container to the stream of the view its transformer finds or inflates in it. */
public final class InflatedViewMapper implements ValueMapper {
    public final InflatingViewTransformer transformer;

    public InflatedViewMapper(InflatingViewTransformer transformer) {
        this.transformer = transformer;
    }

    @Override
    public final Object apply(Object viewGroup) {
        return transformer.createObservable((ViewGroup) viewGroup);
    }
}
