/*
 * Restart lambda for a composable that takes a transition, modifier, transition spec, alignment,
 * content key and content; it keeps those arguments and their changed flags, and Compose invokes
 * it with a new composer to re-run PlayerSelector with the same inputs.
 */
package unnamed;

import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restarts Utils.PlayerSelector with the arguments it was first called with. */
public final class ItemLambda implements Function2 {
    private final Transition transition;
    private final Modifier modifier;
    private final Function1 transitionSpec;
    private final Alignment contentAlignment;
    private final Function1 contentKey;
    private final ComposableLambdaImpl content;
    private final int changed;

    public ItemLambda(Transition transition, Modifier modifier, Function1 transitionSpec, Alignment contentAlignment,
            Function1 contentKey, ComposableLambdaImpl content, int changed) {
        this.transition = transition;
        this.modifier = modifier;
        this.transitionSpec = transitionSpec;
        this.contentAlignment = contentAlignment;
        this.contentKey = contentKey;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // changed | 1 sets the force bit, so PlayerSelector recomposes instead of skipping on
        // unchanged arguments.
        Utils.PlayerSelector(transition, modifier, transitionSpec, contentAlignment, contentKey, content, (Composer) composer,
                ComposeUtils2.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
