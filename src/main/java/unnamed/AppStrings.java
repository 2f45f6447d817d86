package unnamed;

import androidx.compose.runtime.Composer;

/** String resources read in composition (see ComposeUtils2) under the names the live room's pieces call. */
public final class AppStrings {
    private AppStrings() {
    }

    public static String getString(Composer composer, int id) {
        return ComposeUtils2.stringResource(composer, id);
    }

    public static String formatString(int id, Object[] args, Composer composer) {
        return ComposeUtils2.formattedStringResource(id, args, composer);
    }
}
