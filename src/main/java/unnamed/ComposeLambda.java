/*
 * Captures the arguments of one target.render call so that call can be repeated. invoke takes a
 * Composer, discards the int it is passed, and renders again with the stored values, returning
 * Unit.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda extends zm2 implements Function2 {
    public final TextStyleDefaults target;
    public final boolean enabled;
    public final boolean readOnly;
    public final FieldColors colors;
    public final Modifier textStyle;
    public final Shape shape;
    public final BorderSpec border;
    public final float minWidth;
    public final float minHeight;
    public final int maxLines;
    public final int minLines;

    public ComposeLambda(TextStyleDefaults target, boolean enabled, boolean readOnly, FieldColors colors, Modifier textStyle, Shape shape, BorderSpec border, float minWidth, float minHeight, int maxLines, int minLines) {
        super(2);
        this.target = target;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.colors = colors;
        this.textStyle = textStyle;
        this.shape = shape;
        this.border = border;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxLines = maxLines;
        this.minLines = minLines;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The second argument is unboxed on the next line and its value discarded, so a null or
        // non-Number value still throws there.
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // maxLines is used as a bit set here, not a line count. OR with 1 sets its lowest bit
        // before ComposeUtils2.updateFlags, so 6 becomes 7. minLines goes unchanged into render's
        // last parameter.
        int flags = ComposeUtils2.updateFlags(this.maxLines | 1);
        int defaults = this.minLines;
        target.render(enabled, readOnly, colors, textStyle, shape, border, minWidth, minHeight, composer, flags, defaults);
        return Unit.INSTANCE;
    }
}
