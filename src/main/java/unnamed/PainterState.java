package unnamed;

import androidx.compose.ui.graphics.painter.Painter;

/**
 * The state of an image painter (loading, success or error), each holding the painter it shows.
 */
public abstract class PainterState {
    public abstract Painter getPainter();
}
