package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The quiz editor's fixed composable pieces. */
public final class QuizComposables {
    /**
     * The question field's label, "Game Question / Task Title" (the same content as
     * SwitchedComposable's kind 19).
     */
    public static final ComposableLambdaImpl emptyContent = new ComposableLambdaImpl(-1187456372, false, (Function2) (composer, changed) -> {
        Composer c = (Composer) composer;
        if ((((Integer) changed).intValue() & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        MessageText.text("Game Question / Task Title", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 6, 0, 131070);
        return Unit.INSTANCE;
    });

    private QuizComposables() {
    }
}
