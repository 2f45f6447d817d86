package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

/** A drawable's painter (painterResource) under the name the live room's pieces call. */
public final class Painters {
    private Painters() {
    }

    public static Painter painterResource(Composer composer, int id) {
        return r83.P(composer, id);
    }
}
