/*
 * Restart callback that the composer invokes to recompose a scope. It redraws by calling
 * ComposeUtils.renderContent again with the same captured writer, shape, modifier, typography and
 * four actions. The changed flags stored from the original call are reused, with bit 0 ored in
 * before they go through ComposeUtils2.updateChangedFlags.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Extends Lambda with arity 2 to match the (Composer, flags) shape of Function2.
 */
public final class ContentLambda extends Lambda implements Function2 {

    public final int variant;

    public final DatabaseWriter databaseWriter;

    public final ShapeStyle shape;

    public final Modifier modifier;

    public final TypographyStyle typography;

    public final Function1 primaryAction;
    public final Function1 secondaryAction;
    public final Function1 tertiaryAction;
    public final Function1 quaternaryAction;
    /**
     * Flags captured from the first call and reused unchanged on every restart.
     */
    public final int changed;

    public ContentLambda(DatabaseWriter databaseWriter, ShapeStyle shape, Modifier modifier, TypographyStyle typography, Function1 primaryAction, Function1 secondaryAction, Function1 tertiaryAction, Function1 quaternaryAction, int changed, int variant) {
        super(2);
        this.variant = variant;
        this.databaseWriter = databaseWriter;
        this.shape = shape;
        this.modifier = modifier;
        this.typography = typography;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.tertiaryAction = tertiaryAction;
        this.quaternaryAction = quaternaryAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        int changed = this.changed;
        // Every variant makes the identical call with identical arguments, so variant does not
        // change what gets drawn.
        switch (variant) {
            case 0: {
                Composer uiComposer = (Composer) composer;
                // With a stored changed of 4, the value passed in is 5.
                int updatedFlags = ComposeUtils2.updateChangedFlags(changed | 1);
                ComposeUtils.renderContent(databaseWriter, shape, modifier, typography, primaryAction, secondaryAction, tertiaryAction, quaternaryAction, uiComposer, updatedFlags);
                return unit;
            }
            case 1: {
                Composer uiComposer = (Composer) composer;
                int updatedFlags = ComposeUtils2.updateChangedFlags(changed | 1);
                ComposeUtils.renderContent(databaseWriter, shape, modifier, typography, primaryAction, secondaryAction, tertiaryAction, quaternaryAction, uiComposer, updatedFlags);
                return unit;
            }
            default: {
                Composer uiComposer = (Composer) composer;
                int updatedFlags = ComposeUtils2.updateChangedFlags(changed | 1);
                ComposeUtils.renderContent(databaseWriter, shape, modifier, typography, primaryAction, secondaryAction, tertiaryAction, quaternaryAction, uiComposer, updatedFlags);
                return unit;
            }
        }
    }
}
