package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.res.StringResources_androidKt;

/**
 * Runtime helpers of the lowered composables: the changed flags a restarted body passes on, and
 * string resources read in composition.
 */
public final class ComposeUtils2 {
    private ComposeUtils2() {
    }

    /** The changed flags a recomposition hands to a restarted composable. */
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int compositeKey(int flags) {
        return updateChangedFlags(flags);
    }

    public static int composableLambda(int flags) {
        return updateChangedFlags(flags);
    }

    public static int q(int flags) {
        return updateChangedFlags(flags);
    }

    public static int resolve(int flags) {
        return updateChangedFlags(flags);
    }

    public static int changedFlags(int flags) {
        return updateChangedFlags(flags);
    }

    public static int sanitize(int flags) {
        return updateChangedFlags(flags);
    }

    public static int updateFlags(int flags) {
        return updateChangedFlags(flags);
    }

    public static int adjustFlags(int flags) {
        return updateChangedFlags(flags);
    }

    public static String stringResource(Composer composer, int id) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String string(Composer composer, int id) {
        return stringResource(composer, id);
    }

    public static String getString(Composer composer, int id) {
        return stringResource(composer, id);
    }

    public static String formattedStringResource(int id, Object[] args, Composer composer) {
        return StringResources_androidKt.stringResource(id, args, composer, 0);
    }

    public static String stringResourceWithArgs(int id, Object[] args, Composer composer) {
        return formattedStringResource(id, args, composer);
    }

    /** The floating action button of a screen: a plus that calls {@code onClick}. */
    public static void ActionButton(int changed, Composer composer, Function0 onClick, Modifier modifier) {
        ScreenKit.button(composer, "+", onClick, modifier, true);
    }

    /** The send icon of the chat inputs. */
    public static androidx.compose.ui.graphics.vector.ImageVector sendIcon() {
        return androidx.compose.material.icons.automirrored.filled.SendKt.getSend(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE);
    }
}
