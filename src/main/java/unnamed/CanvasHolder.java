package unnamed;

import android.graphics.Canvas;

/** A canvas with no bitmap behind it, which the compose canvas starts with until it is given one. */
public final class CanvasHolder {
    public static final Canvas emptyCanvas = new Canvas();

    private CanvasHolder() {
    }
}
