package com.belrorix.camerakit.internal;

import android.view.View;

/** Passes a widget container on only while it is still in a view hierarchy. */
public enum CarouselFilter implements Predicate2 {
    INSTANCE;

    @Override
    public boolean test(Object container) {
        return ((View) container).getParent() != null;
    }
}
