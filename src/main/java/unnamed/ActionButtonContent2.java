/*
 * Holds every argument of one ActionButtonUi.actionButton call so that call can be made again
 * later with a new Composer. invoke ignores the changed value it receives and forces the lowest
 * bit of the stored changed mask on. It passes both stored masks through
 * ComposeUtils2.updateChangedFlags, replays the call with the same arguments, and returns Unit.
 * Every field is final and set once in the constructor, so each replay uses the same inputs.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The arity is two because invoke takes a Composer and an int changed value.
 */
public final class ActionButtonContent2 extends Lambda implements Function2 {
    public final ModifierSpec $modifier;
    public final String $label;
    public final Function2 $onClick;
    public final ErrorLogger $shape;
    public final Function2 $colors;
    public final Function2 $contentPadding;
    public final Function2 $leadingIcon;
    public final Function2 $trailingIcon;
    public final boolean $enabled;
    public final boolean $loading;
    public final ElevationSpec $elevation;
    public final TextStyle $textStyle;
    public final InteractionSourceSpec $interactionSource;
    public final Function2 $content;
    /**
     * $$changed and $$default are the bit masks the first call received; each replay reuses them
     * instead of computing new ones.
     */
    public final int $$changed;
    public final int $$default;

    public ActionButtonContent2(ModifierSpec modifier, String label, Function2 onClick,
                         ErrorLogger shape, Function2 colors, Function2 contentPadding,
                         Function2 leadingIcon, Function2 trailingIcon,
                         boolean enabled, boolean loading, ElevationSpec elevation, TextStyle textStyle,
                         InteractionSourceSpec interactionSource, Function2 content, int $changed, int $default) {
        // super(2) gives Lambda the arity, which must match the two-argument invoke below.
        super(2);
        this.$modifier = modifier;
        this.$label = label;
        this.$onClick = onClick;
        this.$shape = shape;
        this.$colors = colors;
        this.$contentPadding = contentPadding;
        this.$leadingIcon = leadingIcon;
        this.$trailingIcon = trailingIcon;
        this.$enabled = enabled;
        this.$loading = loading;
        this.$elevation = elevation;
        this.$textStyle = textStyle;
        this.$interactionSource = interactionSource;
        this.$content = content;
        this.$$changed = $changed;
        this.$$default = $default;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Number) changed).intValue();
        // Setting bit 0, which Compose's generated code treats as the force flag, makes the
        // replayed call compose its body instead of skipping it. For example, a stored 6 becomes 7
        // before updateChangedFlags.
        int $dirty = ComposeUtils2.updateChangedFlags(this.$$changed | 1);
        int $dirtyDefaults = ComposeUtils2.updateChangedFlags(this.$$default);
        ActionButtonUi.actionButton(this.$modifier, this.$label, this.$onClick, this.$shape, this.$colors, this.$contentPadding, this.$leadingIcon, this.$trailingIcon, this.$enabled, this.$loading, this.$elevation, this.$textStyle, this.$interactionSource, this.$content, composer2, $dirty, $dirtyDefaults);
        return Unit.INSTANCE;
    }
}
