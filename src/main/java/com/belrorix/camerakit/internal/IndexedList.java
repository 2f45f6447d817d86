package com.belrorix.camerakit.internal;

import java.util.List;

/**
 * Constructor sets only items; limit and position start at 0.
 */
public final class IndexedList {

    public List items;
    public int limit;
    public int position;

    public IndexedList(List items) {
        this.items = items;
    }
}
