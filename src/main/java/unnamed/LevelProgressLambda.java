/*
 * Holds the values of one host level card and, when composed, stacks them in a ScreenKit.column
 * with spacing 8. The stack holds a title of level and tier in the card's color, a next-level
 * line, a linear progress bar, a line of hours and diamonds, and the hint at 80% alpha.
 * Composition is skipped when Compose reports no change and skipping is allowed. Every value is
 * fixed at construction, so new numbers need a new instance.
 */
package unnamed;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.fennoro.datingapp.data.UserProfile;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The inside of the host level card (ProfileViews.renderLevelCard): the level and its tier in the
 * level's color, the next level, a progress bar towards it, the hours streamed and diamonds
 * earned, and the hint on how to level up.
 */
public final class LevelProgressLambda implements Function2 {
    /**
     * The indicator expects a fraction, where 0 is empty and 1 is full, so 0.25 fills a quarter of
     * the bar.
     */
    public final float progress;
    /**
     * This packed Compose color is used for both the title text and the progress bar.
     */
    public final long color;
    public final int level;
    public final UserProfile profile;
    public final String tierName;
    public final int nextLevel;
    public final long hoursStreamed;
    public final int diamonds;
    public final String hint;

    public LevelProgressLambda(float progress, long color, int level, UserProfile profile, String tierName, int nextLevel,
            long hoursStreamed, int diamonds, String hint) {
        this.progress = progress;
        this.color = color;
        this.level = level;
        this.profile = profile;
        this.tierName = tierName;
        this.nextLevel = nextLevel;
        this.hoursStreamed = hoursStreamed;
        this.diamonds = diamonds;
        this.hint = hint;
    }

    @Override
    public Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        if (((Integer) second & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Modifier padded = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.d.f(Modifier.Companion, 1.0F), 16f);
        ScreenKit.column(composer, padded, 8f, AlignmentCompanion.START, c -> {
            // The escape is a middle dot, so level 5 with tier "Gold" gives "Lv.5 · Gold".
            ScreenKit.text(c, "Lv." + level + " \u00b7 " + tierName, ScreenKit.TITLE, color,
                    androidx.compose.ui.text.font.FontWeight.Companion.getBold());
            // A next level is shown only when it is above the current one. With level 10 and
            // nextLevel 10 or lower, the line reads "Top level reached".
            ScreenKit.text(c, nextLevel > level ? "Next: Lv." + nextLevel : "Top level reached", ScreenKit.LABEL);
            // LinearProgressIndicator(progress, fillMaxWidth, color) with the default track and cap.
            MangledCalls.call(ProgressIndicatorKt.class, "LinearProgressIndicator-_5eSR-E", progress,
                    androidx.compose.foundation.layout.d.f(Modifier.Companion, 1.0F), color, 0L, 0, c, 0, 0b11000);
            // With 12 hours and 300 diamonds, this line reads "12h streamed · 300 diamonds".
            ScreenKit.text(c, hoursStreamed + "h streamed \u00b7 " + diamonds + " diamonds", ScreenKit.LABEL);
            // The hint uses body type, and its text color is dimmed to 80% alpha so it reads as
            // secondary to the lines above.
            ScreenKit.text(c, hint, ScreenKit.BODY, Color2.withAlpha(ColorPalette.textColor, 0.8F), null);
        });
        return Unit.INSTANCE;
    }
}
