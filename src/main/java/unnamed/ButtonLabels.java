/*
 * Builds, once at class load, the composable lambdas used as fixed button contents: row-scoped
 * text labels read from string resources and a white close icon, each skipping its body when the
 * runtime reports nothing changed.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import com.fennoro.datingapp.R;

/** Fixed button contents: the labels Continue (the live host's permission row) and Save (the call prices), and a close icon. */
public final class ButtonLabels {
    /**
     * Static finals, so each label lambda is created once and shared by every button that shows
     * it.
     */
    public static final Function3 CONTINUE = label(R.string.permission_onboarding_continue);
    public static final Function3 SAVE = label(R.string.action_save);
    /** An icon button's close (X) icon, white. */
    public static final Function2 CLOSE_ICON = (Function2<Composer, Integer, Unit>) (composer, changed) -> {
        // When the low two bits equal 2 and the composer is skipping, the icon is left as last
        // drawn.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            IconButtonCompose.icon(ProfileIcons.closeIcon(), StringResources.getString(composer, R.string.action_close),
                    androidx.compose.ui.Modifier.Companion, Color2.WHITE, composer, 0, 0);
        }
        return Unit.INSTANCE;
    };

    private ButtonLabels() {
    }

    private static Function3 label(int text) {
        return (Function3<RowScope, Composer, Integer, Unit>) (scope, composer, changed) -> {
            // Skips only when bit 0 is clear and bit 4 is set (changed & 17 == 16) and the
            // composer allows skipping; otherwise the string is looked up and drawn in
            // ScreenKit.LABEL style.
            if ((changed & 17) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                ScreenKit.text(composer, StringResources.getString(composer, text), ScreenKit.LABEL);
            }
            return Unit.INSTANCE;
        };
    }
}
