package unnamed;

import androidx.compose.runtime.Composer;

/** A string resource read in composition (see StringResources). */
public final class StringRes {
    private StringRes() {
    }

    public static String stringResource(Composer composer, int id) {
        return StringResources.stringResource(composer, id);
    }
}
