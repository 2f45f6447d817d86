/*
 * Sets light status or navigation bar icons through the window's WindowInsetsController.
 */
package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

/** API 30+: the window's WindowInsetsController appearance flags. */
public class Api30BarsController extends BarsController {
    public final Window window;

    public Api30BarsController(Window window) {
        this.window = window;
    }

    /**
     * mask is also passed as the mask argument, so only that flag changes: on sets it, off clears
     * it, and other appearance flags stay as they are.
     */
    protected final void setAppearance(boolean on, int mask) {
        WindowInsetsController controller = this.window.getInsetsController();
        // With no controller, the request is dropped and nothing changes.
        if (controller != null) {
            controller.setSystemBarsAppearance(on ? mask : 0, mask);
        }
    }

    @Override
    public void setLightStatusBars(boolean light) {
        setAppearance(light, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    @Override
    public void setLightNavigationBars(boolean light) {
        setAppearance(light, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }
}
