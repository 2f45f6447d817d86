/*
 * Draws a one-character avatar label for a title, falling back to "?". It honours Compose's skip
 * request before anything else, so a stale or unsupported instance does no work while skipped.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.Locale;

/**
 * Inside a profile header's avatar surface (kind 16): the first letter of the title, upper-cased,
 * in the middle; "?" for a blank title.
 */
public final class TaglineContent implements Function2 {
    public final String title;
    public final int kind;

    public TaglineContent(String title, int kind) {
        this.title = title;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // Bits 0 and 1 of changed equal to 2 means the inputs are unchanged. If the composer also
        // allows skipping, the group is skipped and the kind check below is never reached.
        if ((((Integer) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (this.kind != 16) {
            throw new UnsupportedOperationException("TaglineContent kind " + this.kind);
        }
        // The title is trimmed before its first character is taken, so leading spaces never become
        // the initial, and a null title is treated as empty. Locale.ROOT keeps upper-casing the
        // same on every device language.
        String initial = this.title == null ? "" : StringUtils.take(1, this.title.trim()).toUpperCase(Locale.ROOT);
        String shown = StringUtils.isBlank(initial) ? "?" : initial;
        ScreenKit.box(composer, androidx.compose.foundation.layout.d.c, Alignment.Companion.getCenter(),
                inner -> ScreenKit.text(inner, shown, ScreenKit.TITLE, 0L, FontWeight.Companion.getBold()));
        return Unit.INSTANCE;
    }
}
