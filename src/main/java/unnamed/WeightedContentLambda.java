/*
 * Composable lambda with two kinds. Kind 0 draws a rounded surface in the button container colour,
 * and its content is a kind 1 copy of this lambda with the same captured values. Kind 1 emits a
 * row node with a first icon button, a second icon button with a remembered modifier, a weighted
 * text field bound to the value state, and a trailing icon button. Each callback is remembered in
 * the composer's slot table and rebuilt only when the inputs it is keyed on report a change.
 */
package unnamed;

import androidx.compose.material3.ButtonColors;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WeightedContentLambda implements Function2 {
    /**
     * 0 renders the outer surface; any other value renders the inner row.
     */
    public final int kind;
    public final boolean enabled;
    public final Thunk onValueChange;
    public final LauncherCallback interactionSource;
    public final boolean fill;
    public final DispatchRunnable2 colors;
    public final ImageLoader onDismiss;
    public final Function1 shape;
    public final MutableState label;
    /**
     * Supplies the text field's text. It is also captured by the field's change handler and the
     * trailing button's click handler.
     */
    public final MutableState value;

    public WeightedContentLambda(final boolean enabled, final Thunk onValueChange, final LauncherCallback interactionSource, final boolean fill, final DispatchRunnable2 colors, final ImageLoader onDismiss, final Function1 shape, final MutableState label, final MutableState value, final int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.onValueChange = onValueChange;
        this.interactionSource = interactionSource;
        this.fill = fill;
        this.colors = colors;
        this.onDismiss = onDismiss;
        this.shape = shape;
        this.label = label;
        this.value = value;
    }

    @Override
    public final Object invoke(Object rememberedValue, final Object o) {
        switch (kind) {
            case 0: {
                final Composer composer = (Composer) rememberedValue;
                final int intValue = (int) o;
                // Low two bits equal to 2 mean no parameter changed. If the composer is also
                // skipping, the group is skipped and nothing is emitted.
                if ((intValue & 0x3) == 0x2) {
                    final Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                final long containerColor = ((ButtonColors) ((Composer) composer).consume(ButtonColorsKey.local)).containerColor;
                // The content is a new kind 1 lambda carrying the same captured values, wrapped by
                // composableLambda under a fixed key.
                SurfaceComposables.surface(null, ShapeDefaults.roundedShape(20.0f, 20.0f, 12), containerColor, 0L, 0.0f, 0.0f, null, LoggerFactory.composableLambda(515837899, new WeightedContentLambda(enabled, onValueChange, interactionSource, fill, colors, onDismiss, shape, label, value, 1), composer), composer, 12582912, 121);
                return Unit.INSTANCE;
            }
            default: {
                final Composer composer2 = (Composer) rememberedValue;
                if ((((int) o) & 0x3) == 0x2) {
                    final Composer composerImpl2 = (Composer) composer2;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                final Modifier modifierCompanion = Modifier.Companion;
                final Modifier padded = androidx.compose.foundation.layout.a.m(modifierCompanion, 12.0f);
                final Modifier rowModifier = ComposerUpdater.wrap(ComposerUpdater.pad(androidx.compose.foundation.layout.d.f(padded, 1.0f)));
                // Row measure policy that arranges children from the start and centres them
                // vertically.
                final MeasurePolicy measurePolicy = RowMeasure.rowMeasurePolicy(ComposeUtils.startArrangement, AlignmentCompanion.centerVertically, composer2, 48);
                final int keyHash = ((Composer) composer2).getCompoundKeyHash();
                final CompositionLocalMap localMap = ((Composer) composer2).getCurrentCompositionLocalMap();
                final Modifier materialized = ComposeUtils.materializeModifier(composer2, rowModifier);
                UiNode.Companion.getClass();
                final Function0 constructor = ComposeUiNodeSlots.constructor;
                ((Composer) composer2).startReusableNode();
                if (((Composer) composer2).getInserting()) {
                    ((Composer) composer2).createNode(constructor);
                }
                else {
                    ((Composer) composer2).useNode();
                }
                ComposerUpdater.set(composer2, ComposeUiNodeSlots.setMeasurePolicy, measurePolicy);
                ComposerUpdater.set(composer2, ComposeUiNodeSlots.setLocalMap, localMap);
                final Function2 keyHashSetter = ComposeUiNodeSlots.setCompositeKeyHash;
                // The compound key hash is reapplied only on insert or when the remembered hash
                // differs from the current one.
                if (((Composer) composer2).getInserting() || !ComposeUtils.hashMatches(((Composer) composer2).rememberedValue(), keyHash)) {
                    ComposeHelper.applyCompositeKeyHash(keyHash, (Composer) composer2, keyHash, keyHashSetter);
                }
                ComposerUpdater.set(composer2, ComposeUiNodeSlots.setModifier, materialized);
                // The first callback is keyed on enabled, onValueChange and interactionSource. The
                // non-short-circuit | makes every changed call run, since each call advances the
                // composer's slot reading.
                final boolean firstChanged = ((Composer) composer2).changed(enabled) | ((Composer) composer2).changedInstance(onValueChange);
                final boolean firstInvalid = firstChanged | ((Composer) composer2).changed(interactionSource);
                Object toggleAction = ((Composer) composer2).rememberedValue();
                final ComposeValues empty = ComposerMarkers.empty;
                // The empty marker means the slot was never written. Together with the change
                // flags, this caches the Thunk2 across recompositions.
                if (firstInvalid || toggleAction == empty) {
                    toggleAction = new Thunk2(0, onValueChange, interactionSource, enabled);
                    ((Composer) composer2).updateRememberedValue(toggleAction);
                }
                LoggerFactory.iconButton((Thunk) toggleAction, null, false, null, LoggerFactory.firstButtonContent, composer2, 196608, 30);
                // The second callback is rebuilt when any of fill, enabled, colors, onDismiss or
                // onValueChange reports a change.
                boolean secondChanged = ((Composer) composer2).changed(fill) | ((Composer) composer2).changed(enabled);
                secondChanged |= ((Composer) composer2).changed(colors);
                secondChanged |= ((Composer) composer2).changed(onDismiss);
                final boolean secondInvalid = secondChanged | ((Composer) composer2).changedInstance(onValueChange);
                Object dismissAction = ((Composer) composer2).rememberedValue();
                if (secondInvalid || dismissAction == empty) {
                    dismissAction = new WeakDelegate(fill, enabled, colors, onDismiss, onValueChange, label, 1);
                    ((Composer) composer2).updateRememberedValue(dismissAction);
                }
                // The modifier function for the second button is keyed only on onDismiss.
                final boolean dismissChanged = ((Composer) composer2).changed(onDismiss);
                Object remembered = ((Composer) composer2).rememberedValue();
                if (dismissChanged || remembered == empty) {
                    remembered = new ImageLoader2(onDismiss, 13);
                    ((Composer) composer2).updateRememberedValue(remembered);
                }
                LoggerFactory.iconButton((Thunk) dismissAction, androidx.compose.ui.graphics.a.a(modifierCompanion, (Function1) remembered), false, null, LoggerFactory.composableLambda(-1721733997, new ColorSet2(1, fill, enabled), composer2), composer2, 196608, 28);
                final MutableState mutableState = value;
                final String s = (String) mutableState.getValue();
                remembered = ((Composer) composer2).rememberedValue();
                // Remembered once with no change check, so it keeps the value state seen on the
                // first composition.
                if (remembered == empty) {
                    remembered = new ValueObserver(mutableState, 13);
                    ((Composer) composer2).updateRememberedValue(remembered);
                }
                final Function1 onTextChange = (Function1) remembered;
                // Weight check: 1.0 is positive and below Float.MAX_VALUE, so the weight stays 1.0
                // and the illegalArgument branch is not taken.
                if (1.0f > 0.0) {
                    float weight = 1.0f;
                    if (1.0f > Float.MAX_VALUE) {
                        weight = Float.MAX_VALUE;
                    }
                    final float clampedWeight = weight;
                    final boolean fillCrossAxis = true;
                    final ComposableContent content = LoggerFactory.fieldContent;
                    final long transparent = ColorPalette.transparent;
                    final ProvidableCompositionLocal colorsKey = ButtonColorsKey.local;
                    // Both field colour arguments read the same fieldColor from the current
                    // ButtonColors. Transparent is passed twice and the accent once.
                    final long focusedColor = ((ButtonColors) ((Composer) composer2).consume(colorsKey)).fieldColor;
                    final long unfocusedColor = ((ButtonColors) ((Composer) composer2).consume(colorsKey)).fieldColor;
                    final long accent = ColorTokens2.accent;
                    // A weight of 1.0 with fill makes the field take the row width left over after
                    // the buttons are measured.
                    MathUtils.textField(s, onTextChange, LayoutWeights.of(clampedWeight, fillCrossAxis), false, null, content, null, null, null, false, 0, 0, null, ComposeValues.textFieldColors(focusedColor, unfocusedColor, transparent, transparent, accent, 0L, 0L, composer2, 2147483340), composer2, 12582960, 0, 4194168);
                    final Function1 shapeHandler = shape;
                    final boolean shapeChanged = ((Composer) composer2).changedInstance(shapeHandler);
                    remembered = ((Composer) composer2).rememberedValue();
                    // The trailing button's click handler is rebuilt only when the shape callback
                    // instance changes. It captures that callback and the value state.
                    if (shapeChanged || remembered == empty) {
                        final ClickHandler clickHandler = new ClickHandler(shapeHandler, mutableState, 5);
                        ((Composer) composer2).updateRememberedValue(clickHandler);
                        remembered = clickHandler;
                    }
                    final Thunk onClick = (Thunk) remembered;
                    final long unspecified = ColorPalette.unspecified;
                    final long disabledAccent = ColorPalette.withAlpha(accent, 0.38f);
                    final ButtonColors buttonColors = (ButtonColors) ((Composer) composer2).consume(colorsKey);
                    final long contentColor = ((ColorPalette) ((Composer) composer2).consume(SurfaceComposables2.local)).value;
                    // The default colour set is built once per ButtonColors and cached on it. It
                    // uses a transparent container, the local content colour, and that colour at
                    // 0.38 alpha for the disabled state.
                    ColorSet copy = buttonColors.cachedColorSet;
                    if (copy == null) {
                        copy = new ColorSet(transparent, contentColor, transparent, ColorPalette.withAlpha(contentColor, 0.38f));
                        buttonColors.cachedColorSet = copy;
                    }
                    // The copy passes the accent and the accent at 0.38 alpha in two slots, and
                    // unspecified in the other two.
                    LoggerFactory.iconButton(onClick, null, false, copy.copy(unspecified, accent, unspecified, disabledAccent), LoggerFactory.trailingButtonContent, composer2, 196608, 22);
                    ((Composer) composer2).endNode();
                    return Unit.INSTANCE;
                }
                Logger2.illegalArgument(ComposeHelper.formatMessage("invalid weight ", "; must be greater than zero", 1.0f));
                return null;
            }
        }
    }
}
