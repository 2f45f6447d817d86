/*
 * Builds, for a container view, one attached object for each entry in the views list, keyed by
 * position. Each position gets a primary and an alternative view id from the two id maps, or a
 * freshly generated id when the map has none. The factory creates the object from the container,
 * the position and both ids, and the position-object pairs are collected into a map.
 */
package com.belrorix.camerakit.internal;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Map;

public final class ViewIdsMapper implements ValueMapper {
    public final ArrayList views;
    public final Map ids;
    public final Map altIds;
    public final FourArgFunction factory;

    public ViewIdsMapper(
        ArrayList views,
        Map ids,
        Map altIds,
        FourArgFunction factory
    ) {
        this.views = views;
        this.ids = ids;
        this.altIds = altIds;
        this.factory = factory;
    }

    @Override 
    public Object apply(Object o) {
        ViewGroup container = (ViewGroup) o;
        Preconditions.checkNotNull(container, "");
        ArrayList viewsCopy = this.views;
        Map idsCopy = this.ids;
        Map altIdsCopy = this.altIds;
        FourArgFunction factoryCopy = this.factory;
        // Sized to the views list, so appending never resizes it.
        ArrayList destination = new ArrayList(viewsCopy.size());
        int size = viewsCopy.size();
        int position = 0;
        int index = 0;
        while (position < size) {
            Object item = viewsCopy.get(position);
            position++;
            int idx = index;
            index++;
            // The counter turns negative only after more than Integer.MAX_VALUE items, and this
            // check stops that wraparound.
            if (idx < 0) {
                throw new ArithmeticException("Index overflow has happened.");
            }
            ResultCallback3 view = (ResultCallback3) item; 
            // Ids are looked up by Integer position; a missing entry gets View.generateViewId, so
            // a position with no stored ids receives two new ids.
            Integer primary = (Integer) idsCopy.get(idx);
            int primaryId = primary != null 
                ? primary.intValue()  
                : View.generateViewId();

            Integer alternative = (Integer) altIdsCopy.get(idx);
            int alternativeId = alternative != null
                ? alternative.intValue()  
                : View.generateViewId();
            Integer boxIndex = idx;

            Object attached = factoryCopy.create(
                container,
                idx,
                primaryId,
                alternativeId
            );
            a24 mappedView = new a24(boxIndex, attached);
            destination.add(mappedView);
        }
        // Each position appears only once, so no pair overwrites another in the resulting map.
        return MapsKt.toMap(destination);
    }
}
