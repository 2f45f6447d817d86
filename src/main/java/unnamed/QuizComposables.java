package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;

/** The quiz editor's fixed composable pieces. */
public final class QuizComposables {
    /** The question field's label: a slot that draws nothing. */
    public static final ComposableLambdaImpl emptyContent = new ComposableLambdaImpl(-1187456372, false, (kotlin.jvm.functions.Function2) (composer, changed) -> {
        if ((((Integer) changed).intValue() & 3) == 2 && ((Composer) composer).getSkipping()) {
            ((Composer) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    });

    private QuizComposables() {
    }
}
