package unnamed;

import android.view.View;
import android.view.Window;

/** API 26 to 29: the system UI visibility flags, now with light navigation bar icons. */
public final class Api26BarsController extends LegacyBarsController {
    public Api26BarsController(Window window) {
        super(window);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void setLightNavigationBars(boolean light) {
        setUiFlag(light, View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
    }
}
