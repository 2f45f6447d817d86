package unnamed;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import com.fennoro.datingapp.R;
import com.fennoro.datingapp.data.GameType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The back handler and the battle set-up screen (the first step of the game battles). */
public final class NavigationComposables {
    private NavigationComposables() {
    }

    /** BackHandler(enabled, onBack); {@code defaults} bit 0 leaves enabled at true. */
    public static void backHandler(boolean enabled, Function0 onBack, Composer composer, int changed, int defaults) {
        BackHandlerKt.BackHandler((defaults & 1) != 0 || enabled, onBack, composer, 0, 0);
    }

    /**
     * Sets up a game battle: the game type is chosen, then Start hands it to {@code onStarted}; back
     * and Close leave through {@code onClose}.
     */
    public static void primaryFlowScreen(DatingUiState uiState, Function0 onClose, StepCallback onStarted,
            Composer composer, int changed) {
        backHandler(true, onClose, composer, 0, 0);
        MutableState selected = ScreenKit.remembered(composer, GameType.QUIZ);
        ScreenKit.screen(composer, c -> {
            ScreenKit.text(c, StringResources.stringResource(c, R.string.battle_setup_title), ScreenKit.TITLE);
            for (GameType type : GameType.values()) {
                boolean chosen = selected.getValue() == type;
                ScreenKit.card(c, androidx.compose.foundation.layout.d.g(Modifier.Companion), () -> {
                    selected.setValue(type);
                    return Unit.INSTANCE;
                }, inner -> ScreenKit.text(inner, (chosen ? "✓ " : "") + type.getIcon() + " " + type.getLabel(),
                        ScreenKit.BODY));
            }
            ScreenRendererDialogs.buttons(c, StringResources.stringResource(c, R.string.battle_setup_start), () -> {
                onStarted.invoke(selected.getValue());
                return Unit.INSTANCE;
            }, StringResources.stringResource(c, R.string.action_close), onClose);
        });
    }
}
