/*
 * Deferred function that, when invoked, requires the lens filter's fallback resolver to be
 * non-null and resolves values for the action's lens id against the media items. The media list is
 * read at invoke time, so it reflects the current state and not the state at construction.
 */
package com.belrorix.camerakit.internal;

import java.util.List;

public final class LensRequestHandler extends LambdaFunction implements ValueProvider5 {
    public final LensFilter lensFilter;
    public final MediaState mediaState;
    public final LensAction action;

    public LensRequestHandler(LensFilter lensFilter, MediaState mediaState, LensAction action) {
        this.lensFilter = lensFilter;
        this.mediaState = mediaState;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        ValueResolver resolver = this.lensFilter.fallback;
        Preconditions.checkNotNull(resolver);
        List videos = (List) this.mediaState.items.getValue();
        return resolver.resolveValues(this.action.lens.id, videos);
    }
}
