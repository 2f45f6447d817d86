/*
 * A composable lambda for an announcement card's content. When Compose allows skipping, it returns
 * at once; otherwise it emits a padded, start-aligned column holding the title, the message and,
 * when there is one, the formatted creation time.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import com.fennoro.datingapp.data.CrmAnnouncement;

import java.text.SimpleDateFormat;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The inside of an announcement card: its title, its message and the date it was made (in the
 * list's date format), padded inside the card.
 */
public final class AnnouncementContent implements Function3 {
    public final CrmAnnouncement announcement;
    public final SimpleDateFormat dateFormat;
    public final ColorScheme colors;

    public AnnouncementContent(CrmAnnouncement announcement, SimpleDateFormat dateFormat, ColorScheme colors) {
        this.announcement = announcement;
        this.dateFormat = dateFormat;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // When the change bits report no argument change and the composer is skipping, the
        // previous output is kept and nothing is emitted.
        if ((((Number) changed).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ScreenKit.column(composer, androidx.compose.foundation.layout.a.m(Modifier.Companion, 14.0f), 6.0f,
                Alignment.Companion.getStart(), c -> {
                    ScreenKit.text(c, this.announcement.getTitle(), ScreenKit.TITLE, 0L, androidx.compose.ui.text.font.FontWeight.Companion.getBold());
                    ScreenKit.text(c, this.announcement.getMessage(), ScreenKit.BODY);
                    // A creation time of 0 or below hides the date line, so an unset time is not
                    // shown as the epoch date.
                    if (this.announcement.getCreatedAtMs() > 0L) {
                        // The date uses the list's dateFormat and onSurface at 60% alpha, so it
                        // reads fainter than the title and body.
                        ScreenKit.text(c, this.dateFormat.format(new Date(this.announcement.getCreatedAtMs())), ScreenKit.LABEL,
                                Color2.withAlpha(this.colors.onSurface, 0.6f), null);
                    }
                });
        return Unit.INSTANCE;
    }
}
