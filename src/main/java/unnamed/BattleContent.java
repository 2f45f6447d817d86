/*
 * Composable body for the battle card's badges, chosen by kind. Kind 1 shows the battle status as
 * a word in white. Any other kind shows an eye emoji followed by the viewer count, with color 0L.
 * Both branches draw bold text inside a centered box with a padded modifier.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.fennoro.datingapp.data.Battle;

/**
 * The battle card's badge contents: kind 1 the status badge's text (the badge's color already
 * tells the status), kind 0 the badge at the end of the prize row, the battle's viewer count.
 */
public final class BattleContent implements Function2 {
    public final Battle battle;
    public final int kind;

    public BattleContent(Battle battle, int kind, byte marker) {
        this.battle = battle;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        if ((((Integer) p2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        String text;
        long color;
        // Only kind 1 draws the status; every other kind value falls to the viewer-count branch.
        if (this.kind == 1) {
            switch (this.battle.getStatus()) {
                case LIVE:
                    text = "LIVE";
                    break;
                case WAITING:
                    text = "WAITING";
                    break;
                case STARTING_SOON:
                    text = "STARTING SOON";
                    break;
                // Any status other than the three listed shows FINISHED.
                default:
                    text = "FINISHED";
                    break;
            }
            color = Color2.WHITE;
        } else {
            // Example: a battle with 42 viewers shows "👁 42".
            text = "👁 " + this.battle.getViewerCount();
            color = 0L;
        }
        Modifier padded = androidx.compose.foundation.layout.a.n(Modifier.Companion, 10f, 4f);
        // The lambda captures text and color, so both branches share this one drawing call.
        ScreenKit.box(composer, padded, Alignment.Companion.getCenter(),
                inner -> ScreenKit.text(inner, text, ScreenKit.LABEL, color, FontWeight.Companion.getBold()));
        return Unit.INSTANCE;
    }
}
