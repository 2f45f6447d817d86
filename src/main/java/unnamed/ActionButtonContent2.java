package unnamed;

/**
 * Restart lambda for actionButton. It keeps every argument of the original call so the composer
 * can rerun it with the same values.
 */
public final class ActionButtonContent2 extends ComposableLambdaBase implements SuspendFunction22 {
    public final ModifierSpec $modifier;
    public final String $label;
    public final SuspendFunction22 $onClick;
    public final ErrorLogger $shape;
    public final SuspendFunction22 $colors;
    public final SuspendFunction22 $contentPadding;
    public final SuspendFunction22 $leadingIcon;
    public final SuspendFunction22 $trailingIcon;
    public final boolean $enabled;
    public final boolean $loading;
    public final ElevationSpec $elevation;
    public final TextStyleSpec $textStyle;
    public final InteractionSourceSpec $interactionSource;
    public final SuspendFunction22 $content;
    public final int $$changed;
    public final int $$default;

    public ActionButtonContent2(ModifierSpec modifier, String label, SuspendFunction22 onClick,
                         ErrorLogger shape, SuspendFunction22 colors, SuspendFunction22 contentPadding,
                         SuspendFunction22 leadingIcon, SuspendFunction22 trailingIcon,
                         boolean enabled, boolean loading, ElevationSpec elevation, TextStyleSpec textStyle,
                         InteractionSourceSpec interactionSource, SuspendFunction22 content, int $changed, int $default) {
        // Arity 2: the composer and the changed value.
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
        // The lowest bit is set on the stored changed flags before they are re-derived; the
        // defaults flags are re-derived unchanged.
        int $dirty = ComposeUtils2.updateChangedFlags(this.$$changed | 1);
        int $dirtyDefaults = ComposeUtils2.updateChangedFlags(this.$$default);
        ActionButtonUi.actionButton(this.$modifier, this.$label, this.$onClick, this.$shape, this.$colors, this.$contentPadding, this.$leadingIcon, this.$trailingIcon, this.$enabled, this.$loading, this.$elevation, this.$textStyle, this.$interactionSource, this.$content, composer2, $dirty, $dirtyDefaults);
        return Unit.INSTANCE;
    }
}
