/*
 * Unwraps a Compose draw context to the android.graphics.Canvas beneath it.
 */
package unnamed;

import android.graphics.Canvas;
import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.drawscope.DrawContext;

/** The framework canvas behind a Compose draw context. */
public final class CanvasProvider {
    private CanvasProvider() {
    }

    public static Canvas toCanvas(DrawContext drawContext) {
        // Reads the context's current canvas at call time, then takes its native canvas.
        return AndroidCanvas_androidKt.getNativeCanvas(drawContext.getCanvas());
    }
}
