package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.SendKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.StringResources_androidKt;

/** String resources and a few runtime helpers under the short names the app's composables call. */
public final class si5 {
    private si5() {
    }

    public static String o(Composer composer, int id) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String n(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }

    public static int q(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** The send arrow icon. */
    public static ImageVector k() {
        return SendKt.getSend(Icons.AutoMirrored.Filled.INSTANCE);
    }
}
