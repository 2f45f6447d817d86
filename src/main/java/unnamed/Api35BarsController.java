package unnamed;

import android.view.Window;

/**
 * API 35+: same appearance flags as API 30; the window draws edge to edge, so the flags are the
 * only thing to set.
 */
public final class Api35BarsController extends Api30BarsController {
    public Api35BarsController(Window window) {
        super(window);
    }
}
