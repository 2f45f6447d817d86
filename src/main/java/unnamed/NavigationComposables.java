package unnamed;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;

import java.util.Arrays;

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
     * Sets up a game battle: the first commit's battle set-up screen ({@link Utils#GameScreen}); its
     * start hands what the set-up collected (game type, prize pool, quiz questions, spin sectors,
     * mystery boxes) to {@code onStarted} as one list; back leaves through {@code onClose}.
     */
    public static void primaryFlowScreen(DatingUiState uiState, Function0 onClose, StepCallback onStarted,
            Composer composer, int changed) {
        Thunk onBack = onClose instanceof Thunk ? (Thunk) onClose : onClose::invoke;
        Utils.GameScreen(uiState, onBack, (type, prizePool, questions, spinSectors, mysteryBoxes) -> onStarted.invoke(
                Arrays.asList(type, prizePool, questions, spinSectors, mysteryBoxes)), composer, 0);
    }
}
