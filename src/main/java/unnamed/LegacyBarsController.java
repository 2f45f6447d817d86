package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

/**
 * Before API 26: the decor view's system UI visibility flags; light status bar icons exist from
 * API 23, light navigation bar icons not at all.
 */
public class LegacyBarsController extends BarsController {
    public final Window window;

    public LegacyBarsController(Window window) {
        this.window = window;
    }

    @SuppressWarnings("deprecation")
    protected final void setUiFlag(boolean on, int flag) {
        View decorView = this.window.getDecorView();
        int flags = decorView.getSystemUiVisibility();
        decorView.setSystemUiVisibility(on ? flags | flag : flags & ~flag);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void setLightStatusBars(boolean light) {
        if (Build.VERSION.SDK_INT >= 23) {
            setUiFlag(light, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    public void setLightNavigationBars(boolean light) {
    }
}
