package unnamed;

import android.view.Window;

/**
 * Whether the window's content is laid out inside the system bars (Window.setDecorFitsSystemWindows),
 * on API 30 and API 35 and up (WindowCompat's version-specific paths).
 */
public final class StatusBarApi {
    private StatusBarApi() {
    }

    public static void applyApi35(Window window, boolean decorFitsSystemWindows) {
        window.setDecorFitsSystemWindows(decorFitsSystemWindows);
    }

    public static void applyApi30(Window window, boolean decorFitsSystemWindows) {
        window.setDecorFitsSystemWindows(decorFitsSystemWindows);
    }
}
