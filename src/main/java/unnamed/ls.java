/*
 * Draws one of three small pieces, chosen by kind: kind 2 re-runs DotIndicator, kind 3 shows a
 * title read from the string resource id in value, and any other kind draws value dots in a row.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import com.fennoro.datingapp.data.LiveStreamChatMessage;
import java.util.List;

/**
 * Small pieces of ComposeUiHelpers: kind 3 a dialog title from a string resource, kind 1 the dot
 * indicator's row of {@code count} dots, kind 2 the restart of DotIndicator.
 */
public final class ls implements Function2 {
    private final int value;
    private final int other;
    private final int kind;

    public ls(int value, int kind) {
        this.value = value;
        this.other = 0;
        this.kind = kind;
    }

    public ls(int total, int selected, int kind) {
        this.value = total;
        this.other = selected;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        // Kind 2 is handled before the skip check, so the re-run happens whatever the incoming
        // flags; it passes other with bit 0 set through updateChangedFlags as DotIndicator's
        // changed flags.
        if (kind == 2) {
            ComposeUiHelpers.DotIndicator(value, ComposeUtils2.updateChangedFlags(other | 1), composer);
            return Unit.INSTANCE;
        }
        // Bits 0 and 1 reading 2, with a composer that may skip, leaves the title or dots as last
        // composed.
        if (((Integer) second & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (kind == 3) {
            ScreenKit.text(composer, StringResources.getString(composer, value), ScreenKit.TITLE);
            return Unit.INSTANCE;
        }
        Modifier padded = androidx.compose.foundation.layout.a.n(Modifier.Companion, 8.0f, 4.0f);
        ScreenKit.row(composer, padded, 4f, AlignmentCompanion.CENTER_VERTICALLY, c -> {
            // Each dot is a 6-sized circle of white at 0.8 alpha; a value of 3 draws three dots,
            // and a value of zero or less leaves the row empty.
            for (int i = 0; i < value; i++) {
                androidx.compose.foundation.layout.BoxKt.Box(androidx.compose.foundation.a.b(
                        androidx.compose.foundation.layout.d.o(Modifier.Companion, 6.0f), Color2.withAlpha(Color2.WHITE, 0.8f),
                        Shapes.circle()), c, 0);
            }
        });
        return Unit.INSTANCE;
    }
}
