package com.belrorix.camerakit.internal;

import android.view.View;

/** Maps a root view to the view with the given id under it, or to nothing if there is none. */
public final class ViewIdFinder implements ValueMapper {
    public final int id;

    public ViewIdFinder(int id) {
        this.id = id;
    }

    @Override
    public Object apply(Object root) {
        View view = ((View) root).findViewById(id);
        return view != null ? AbstractStream.just(view) : AbstractStream.empty();
    }
}
