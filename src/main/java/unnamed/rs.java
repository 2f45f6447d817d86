/*
 * Composes one of two things, chosen by whether currentTheme is null: the theme text built by the
 * first constructor, or a re-run of SeatGrid built by the second.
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
 * With a string resource and the current theme: the theme dialog's text (the message, then the
 * theme in use). With a modifier, the seat count and a marker: the restart of SeatGrid.
 */
public final class rs implements Function2 {
    private final int textRes;
    private final String currentTheme;
    private final Modifier modifier;
    private final int seats;
    private final int changed;

    public rs(int textRes, String currentTheme) {
        this.textRes = textRes;
        this.currentTheme = currentTheme;
        this.modifier = null;
        this.seats = 0;
        this.changed = 0;
    }

    public rs(Modifier modifier, int seats, int changed) {
        this.textRes = 0;
        this.currentTheme = null;
        this.modifier = modifier;
        this.seats = seats;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        // A null theme passed to the first constructor also lands here, calling SeatGrid with zero
        // seats and a null modifier. The restart bypasses the skip check and sets bit 0 of its
        // changed flags.
        if (currentTheme == null) {
            ComposeUiHelpers.SeatGrid(seats, ComposeUtils2.updateChangedFlags(changed | 1), composer, modifier);
            return Unit.INSTANCE;
        }
        if (((Integer) second & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The message from the string resource comes first, then a label line such as "Current:
        // Dark" for a theme of Dark, spaced 6 apart.
        ScreenKit.column(composer, Modifier.Companion, 6f, AlignmentCompanion.START, c -> {
            ScreenKit.text(c, StringResources.getString(c, textRes), ScreenKit.BODY);
            ScreenKit.text(c, "Current: " + currentTheme, ScreenKit.LABEL);
        });
        return Unit.INSTANCE;
    }
}
