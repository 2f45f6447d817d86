/*
 * Decides whether a touch is consumed by combining an interceptor, the enabled state of a set of
 * GestureFilters and a fallback flag. createTouchListener binds these three into a
 * MotionTouchListener that calls matchesTouch for each event.
 */
package com.belrorix.camerakit.internal;

import android.view.MotionEvent;
import android.view.View;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public abstract class TouchFilters
{
    public static final boolean matchesTouch(final TouchInterceptor interceptor, final Set set, final boolean fallback, final View view, final MotionEvent motionEvent) {
        RuntimeChecks.checkParameter(view, "view");
        RuntimeChecks.checkParameter(motionEvent, "event");
        // When the interceptor takes the event the result is true, and the filters and fallback
        // are not checked.
        if (!interceptor.intercept(view, motionEvent)) {
            boolean matchesFilter = false;
            search: {
                if (!(set instanceof Collection) || !set.isEmpty()) {
                    final Iterator iterator = set.iterator();
                    while (iterator.hasNext()) {
                        // any enabled filter consumes the touch
                        if (((GestureFilter) iterator.next()).options.enabled) {
                            matchesFilter = true;
                            break search;
                        }
                    }
                }
                matchesFilter = false;
            }
            // With an empty set or no enabled filter the answer is the fallback, so two disabled
            // filters with fallback false give false.
            return matchesFilter || fallback;
        }
        return true;
    }
    
    public static final MotionTouchListener createTouchListener(final TouchInterceptor interceptor, final Set set, final boolean fallback) {
        return new MotionTouchListener((view, event) -> matchesTouch(interceptor, set, fallback, (View) view, (MotionEvent) event));
    }
}
