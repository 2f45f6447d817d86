package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.runtime.Composer;

/** The window insets of the composition (the system bars'), as the app's root reads them. */
public final class InsetsAccess {
    public final WindowInsets systemBars;

    private InsetsAccess(WindowInsets systemBars) {
        this.systemBars = systemBars;
    }

    public static InsetsAccess current(Composer composer) {
        return new InsetsAccess(WindowInsets_androidKt.getSystemBars(WindowInsets.Companion, composer, 0));
    }
}
