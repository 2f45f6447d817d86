package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

/** One drawing step of a shape's shadow. */
public abstract class DrawOperation {
    public abstract void draw(Matrix matrix, ShadowRenderer shadowRenderer, int shadowElevation, Canvas canvas);
}
