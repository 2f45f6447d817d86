/*
 * Restart lambda for a composable call: it stores every argument of one RefreshIcons.content call.
 * When invoked with a Composer, it repeats that call with the same values. The second invoke
 * argument is ignored, and the method returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class UpdateFunction implements Function2 {
    public final InputState state;

    public final String text;

    public final Modifier modifier;

    public final Function1 firstCallback;

    public final Function1 secondCallback;

    public final Shape shape;

    public final ColorsSpec colors;

    public final ComposableLambdaImpl content;

    /**
     * Bit flags recording which arguments changed, passed through updateChangedFlags on each
     * replay.
     */
    public final int changed;

    /**
     * Captured with the other arguments and given back as stored on every replay.
     */
    public final int defaults;

    public UpdateFunction(InputState state,
            String text,
            Modifier modifier,
            Function1 firstCallback,
            Function1 secondCallback,
            Shape shape,
            ColorsSpec colors,
            ComposableLambdaImpl content,
            int changed,
            int defaults) {
        this.state = state;
        this.text = text;
        this.modifier = modifier;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.shape = shape;
        this.colors = colors;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(
            Object obj,
            Object intValue) {
        // Any other first argument throws ClassCastException. The same captured objects are reused
        // on every invocation, so each replay sees the values from construction.
        final Composer composer = (Composer) obj;
        // Sets the lowest bit of changed before conversion. defaults (one bit per parameter) is
        // passed on unchanged.
        int changedFlags = ComposeUtils2.updateChangedFlags(this.changed | 1);
        int defaultFlags = this.defaults;
        RefreshIcons.content(
                this.state,
                this.text,
                this.modifier,
                this.firstCallback,
                this.secondCallback,
                this.shape,
                this.colors,
                this.content,
                composer,
                changedFlags,
                defaultFlags);
        return Unit.INSTANCE;
    }
}
