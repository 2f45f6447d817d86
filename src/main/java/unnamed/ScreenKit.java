/*
 * Wraps Compose layouts, material buttons, text fields and cards behind static methods that take
 * the composer first, so Java screens such as ScreenRendererDialogs build UI by nesting Content
 * callbacks. Each wrapper turns a Content into the library's scoped lambda, ignores the scope and
 * change flags, and draws with the lambda's own composer. The last integer of a library call is a
 * default mask: a set bit at a parameter's position leaves that parameter to its default, and a
 * cleared bit means the passed argument is used. Remembered states rely on being called in the
 * same order on every composition.
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.ContentColorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The few material pieces the screens written from MainActivity's calls are made of (columns,
 * rows, boxes, texts, buttons, fields, cards, layers), called the way compiled composables call
 * them: the composer is passed on and every argument is given.
 */
public final class ScreenKit {
    /** Text styles of the theme's typography. */
    public static final int TITLE = 0;
    /**
     * Any int outside 0 to 3 draws like BODY, because style() sends unknown values to body large.
     */
    public static final int BODY = 1;
    public static final int LABEL = 2;
    public static final int HEADLINE = 3;

    private ScreenKit() {
    }

    /**
     * The wrappers here hand the inner lambda's composer to draw, not the one they were called
     * with.
     */
    public interface Content {
        void draw(Composer composer);
    }

    public static void column(Composer composer, Modifier modifier, float spacing, Alignment.Horizontal alignment,
            Content content) {
        // Changed flags 0 and default mask 0 mean every argument is used as given; the ColumnScope
        // is dropped, so content cannot use scope-only modifiers such as weight.
        ColumnKt.Column(modifier, ScreenSpacing.spacedBy(spacing), alignment,
                (Function3<ColumnScope, Composer, Integer, Unit>) (scope, c, changed) -> {
                    content.draw(c);
                    return Unit.INSTANCE;
                }, composer, 0, 0);
    }

    public static void row(Composer composer, Modifier modifier, float spacing, Alignment.Vertical alignment,
            Content content) {
        // Same shape as column: mask 0, the RowScope unused, and the spacing turned into an
        // arrangement by ScreenSpacing.
        RowKt.Row(modifier, ScreenSpacing.spacedBy(spacing), alignment,
                (Function3<RowScope, Composer, Integer, Unit>) (scope, c, changed) -> {
                    content.draw(c);
                    return Unit.INSTANCE;
                }, composer, 0, 0);
    }

    public static void box(Composer composer, Modifier modifier, Alignment alignment, Content content) {
        // The false is Box's propagateMinConstraints; mask 0 keeps it and the alignment as given.
        BoxKt.Box(modifier, alignment, false, (Function3<BoxScope, Composer, Integer, Unit>) (scope, c, changed) -> {
            content.draw(c);
            return Unit.INSTANCE;
        }, composer, 0, 0);
    }

    /** A column that fills its parent and scrolls, padded by 16 dp. */
    public static void screen(Composer composer, Content content) {
        // The scroll state is remembered in this call's position and starts at 0; verticalScroll
        // is given enabled true, no fling behavior and no reverse scrolling.
        Modifier modifier = ScrollKt.verticalScroll(androidx.compose.foundation.layout.d.e(Modifier.Companion),
                ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
        column(composer, androidx.compose.foundation.layout.a.m(modifier, 16f), 12f, Alignment.Companion.getStart(),
                content);
    }

    public static void text(Composer composer, String text, int style) {
        text(composer, text, style, 0L, null);
    }

    /** A text in one of the theme's styles; {@code color} 0 keeps the style's color. */
    public static void text(Composer composer, String text, int style, long color, FontWeight weight) {
        // 0x1FFFE with bit 16 cleared leaves bits 1 to 15 set, so everything but the text (bit 0)
        // defaults; e.g. a bold weight with color 0 gives 0xFFFE then 0xFFDE, using the weight at
        // position 5 while color stays defaulted.
        int defaults = 0x1FFFE & ~(1 << 16);
        if (weight != null) {
            defaults &= ~(1 << 5);
        }
        // Only a nonzero color clears bit 2, the color's position, so the given color is passed
        // through.
        if (color != 0L) {
            defaults &= ~(1 << 2);
        }
        MessageText.text(text, null, color, 0L, null, weight, 0L, null, 0L, 0, false, 0, 0, style(composer, style),
                composer, 0, 0, defaults);
    }

    public static TextStyle style(Composer composer, int style) {
        androidx.compose.material3.Typography typography = MaterialTheme.INSTANCE.getTypography(composer, 0);
        // BODY has no case of its own: it and any unknown value reach body large through default.
        switch (style) {
            case TITLE:
                return typography.getTitleLarge();
            case LABEL:
                return typography.getLabelLarge();
            case HEADLINE:
                return typography.getHeadlineSmall();
            default:
                return typography.getBodyLarge();
        }
    }

    /**
     * 0b111111000 sets bits 3 to 8, so onClick, modifier, enabled and the label are used and the
     * six nulls take Button's defaults.
     */
    public static void button(Composer composer, String label, Function0 onClick, Modifier modifier, boolean enabled) {
        ButtonKt.Button(onClick, modifier, enabled, null, null, null, null, null, null, label(label), composer, 0,
                0b111111000);
    }

    /**
     * 0b111111100 also sets bit 2, so the literal true is replaced by enabled's default.
     */
    public static void outlinedButton(Composer composer, String label, Function0 onClick, Modifier modifier) {
        ButtonKt.OutlinedButton(onClick, modifier, true, null, null, null, null, null, null, label(label), composer, 0,
                0b111111100);
    }

    /**
     * 0b111111110 defaults the modifier and enabled as well, leaving only onClick and the label in
     * use.
     */
    public static void textButton(Composer composer, String label, Function0 onClick) {
        ButtonKt.TextButton(onClick, Modifier.Companion, true, null, null, null, null, null, null, label(label), composer,
                0, 0b111111110);
    }

    /**
     * The label is drawn with mask 0x1FFFE, so every text parameter except the string takes its
     * default.
     */
    private static Function3<RowScope, Composer, Integer, Unit> label(String label) {
        return (scope, c, changed) -> {
            MessageText.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 0x1FFFE);
            return Unit.INSTANCE;
        };
    }

    /** A one-line outlined text field with a label, showing {@code value}. */
    public static void field(Composer composer, String value, Function1 onValueChange, String label, Modifier modifier) {
        Function2<Composer, Integer, Unit> labelContent = (c, changed) -> {
            MessageText.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 0x1FFFE);
            return Unit.INSTANCE;
        };
        // The mask sets bits 5, 7 to 16 and 20 to 22: each null and the false at position 13
        // default, while value, callback, modifier, enabled true, read-only false, the label,
        // single-line true and both line counts of 1 are used.
        OutlinedTextFieldKt.OutlinedTextField(value, onValueChange, modifier, true, false, null, labelContent, null,
                null, null, null, null, null, false, null, null, null, true, 1, 1, null, null, null, composer, 0, 0, 0,
                (1 << 5) | (0x3FF << 7) | (0b111 << 20));
    }

    public static void card(Composer composer, Modifier modifier, Function0 onClick, Content content) {
        // The body wraps content in its own column padded by 12 dp with 6 dp spacing, so callers
        // pass only the rows.
        Function3<ColumnScope, Composer, Integer, Unit> body = (scope, c, changed) -> {
            column(c, androidx.compose.foundation.layout.a.m(Modifier.Companion, 12f), 6f,
                    Alignment.Companion.getStart(), content);
            return Unit.INSTANCE;
        };
        // With no click action the plain Card is used, its 0b11110 defaulting the four nulls; the
        // clickable overload's 0b11111100 defaults bits 2 to 7, so its true gives way to enabled's
        // default.
        if (onClick == null) {
            CardKt.Card(modifier, null, null, null, null, body, composer, 0, 0b11110);
        } else {
            CardKt.Card(onClick, modifier, true, null, null, null, null, null, body, composer, 0, 0b11111100);
        }
    }

    public static void spacer(Composer composer, float height) {
        // Adds height dp of empty space on top of whatever spacing the parent column already puts
        // between children.
        SpacerComposable.spacer(composer, androidx.compose.foundation.layout.d.h(Modifier.Companion, height));
    }

    /**
     * A layer over the whole screen at {@code zIndex}: a dim scrim with {@code content} centered in a
     * card, the way MainActivity draws its dialogs in its own root.
     */
    public static void layer(Composer composer, float zIndex, Content content) {
        // zIndex orders this layer against siblings of the same parent, so the dialogs' 2300 puts
        // it above lower values; the color is black at 0.48 alpha.
        Modifier scrim = androidx.compose.foundation.a.c(
                LayerModifiers.zIndex(androidx.compose.foundation.layout.d.e(Modifier.Companion), zIndex),
                ColorUtils.withAlpha(BaseColors.black(), 0.48F));
        // The card gets a null onClick, so card() takes its plain, non-clickable branch.
        box(composer, scrim, Alignment.Companion.getCenter(), c -> card(c,
                androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.d.f(Modifier.Companion, 0.88f),
                        8f), null, content));
    }

    /** {@code content} in light colors (the texts and icons that take the content color), as over the live video. */
    public static void onVideo(Composer composer, Content content) {
        // The content color is replaced only for what content draws inside this provider.
        CompositionLocalKt.CompositionLocalProvider(((ProvidableCompositionLocal) ContentColorKt.getLocalContentColor())
                .provides(ColorKit.box(ColorKit.e)), (Function2<Composer, Integer, Unit>) (c, changed) -> {
                    content.draw(c);
                    return Unit.INSTANCE;
                }, composer, 0);
    }

    /** A state remembered in the composition, starting at {@code initial}. */
    public static MutableState remembered(Composer composer, Object initial) {
        // The slot read is positional with no key, so each composition must call this in the same
        // order, as priceDialog does for its two fields; Empty marks the first composition, when
        // the state is created once and stored.
        Object state = composer.rememberedValue();
        if (state == Composer.Companion.getEmpty()) {
            // Structural equality means setting an equal value, such as the same text, does not
            // trigger recomposition.
            state = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(state);
        }
        return (MutableState) state;
    }
}
