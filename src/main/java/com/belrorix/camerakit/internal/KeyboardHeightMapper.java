/*
 * On each trigger, measures how far the window's visible frame falls short of the screen bottom.
 * It reports that as an obscured height, or -1 when the gap is small.
 */
package com.belrorix.camerakit.internal;

import kotlin.Unit;

import android.graphics.Rect;
import android.view.ViewGroup;

public final class KeyboardHeightMapper implements ValueMapper {

    public final ViewGroup parentView;

    public final Rect visibleFrame;

    public final int screenHeight;

    public KeyboardHeightMapper(ViewGroup parentView, Rect visibleFrame, int screenHeight) {

        this.parentView = parentView;
        this.visibleFrame = visibleFrame;
        this.screenHeight = screenHeight;
    }

    @Override
    public final Object apply(Object obj) {
        Preconditions.d((Unit) obj, "it");

        int[] iArr = new int[2];
        this.parentView.getLocationInWindow(iArr);
        this.parentView.getWindowVisibleDisplayFrame(this.visibleFrame);
        // The subtraction is done in int before the float division. Example: screenHeight 2000
        // with visible bottom 1200 gives 0.4, above 0.15; bottom 1800 gives 0.1 and yields -1. A
        // screenHeight of 0 makes the ratio negative infinity or NaN, which also yields -1.
        float height = ((float) (this.screenHeight - this.visibleFrame.bottom)) / ((float) this.screenHeight);
        if (height > 0.15f) {

            // Parent getBottom plus the parent's window y offset, minus the visible frame bottom;
            // e.g. 1900 + 100 - 1200 = 800.
            return Integer.valueOf((this.parentView.getBottom() + iArr[1]) - this.visibleFrame.bottom);
        }
        return Integer.valueOf(-1);
    }
}
