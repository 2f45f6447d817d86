package unnamed;

import android.content.res.Configuration;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/** The side padding of full-screen forms, from the screen's width. */
public final class ScreenPadding {
    /** The composition's configuration (LocalConfiguration), which holds the screen's width. */
    public static final ProvidableCompositionLocal localDensity = AndroidCompositionLocals_androidKt.getLocalConfiguration();

    private ScreenPadding() {
    }

    /** 16 dp on a phone, 32 dp from a 600 dp wide screen (a tablet or a large window) on. */
    public static float horizontalPadding(Configuration configuration) {
        return configuration.screenWidthDp >= 600 ? 32.0f : 16.0f;
    }
}
