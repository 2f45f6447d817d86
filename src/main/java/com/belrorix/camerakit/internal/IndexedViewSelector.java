package com.belrorix.camerakit.internal;

import java.util.Map;

/** Maps a layer's views (by position) to the view at one position, or to nothing. */
public final class IndexedViewSelector implements ValueMapper {
    public final int position;

    public IndexedViewSelector(int position) {
        this.position = position;
    }

    @Override
    public Object apply(Object views) {
        Object view = ((Map) views).get(position);
        return view != null ? AbstractStream.just(view) : AbstractStream.empty();
    }
}
