/*
 * Draws the game mode picker as a vertical list with one button per GameType. The currently
 * selected mode is filled, and any click reports its mode to onSelect.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import com.fennoro.datingapp.data.GameType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The game mode choice: one button per game type, the chosen one filled. */
public final class GameModeScreens {
    private GameModeScreens() {
    }

    public static void GameModeSelector(GameType selected, Function1 onSelect, Composer composer, int changed) {
        // The column is start-aligned with 6 dp between buttons.
        ScreenKit.column(composer, androidx.compose.foundation.layout.d.g(Modifier.Companion), 6f,
                Alignment.Companion.getStart(), c -> {
                    // Buttons follow the enum's declaration order.
                    for (GameType type : GameType.values()) {
                        String label = type.getIcon() + " " + type.getLabel();
                        // Each lambda captures its own loop value, so a click passes that button's
                        // mode.
                        kotlin.jvm.functions.Function0 pick = () -> {
                            onSelect.invoke(type);
                            return Unit.INSTANCE;
                        };
                        // Only the mode equal to selected is drawn filled. If selected is null,
                        // every button is outlined.
                        if (type == selected) {
                            ScreenKit.button(c, label, pick, Modifier.Companion, true);
                        } else {
                            ScreenKit.outlinedButton(c, label, pick, Modifier.Companion);
                        }
                    }
                });
    }
}
