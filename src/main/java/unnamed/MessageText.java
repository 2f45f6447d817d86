/*
 * Draws one message as white text and offers five static entry points. Text, render, show and b
 * forward unchanged to text, and only text calls TextKit.b. Because text unwraps fontWeight and
 * style through LibraryValue.of before casting them, callers may pass those two as Object. invoke
 * feeds the message, turned into a String, into text.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The material Text composable under the names the app's compiled composables call (text, Text,
 * render, show, b: all the same call, see TextKit.b); an instance is the content of a banner that
 * shows one message (kind 15, the sign-in error).
 */
public final class MessageText implements Function2<Composer, Integer, Unit> {
    public final Object message;
    public final int kind;

    public MessageText(Object message, int kind) {
        this.message = message;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // When the low two bits of changed equal 2 and the composer is skipping, there is nothing
        // to redraw. The group is then skipped and no text is emitted.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // String.valueOf turns a null message into the text "null" instead of failing. The
        // defaults mask works out to 0x1FFF0: bits 1 to 3, which are the positions of modifier,
        // color and fontSize, are cleared, and bits 4 to 16 stay set. Under the Compose
        // convention, the first three are therefore taken as given and every later parameter falls
        // back to its default.
        text(String.valueOf(message), androidx.compose.foundation.layout.a.n(Modifier.Companion, 14f, 10f),
                Color2.WHITE, r74.f(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                0x1FFFE & ~(1 << 1) & ~(1 << 2) & ~(1 << 3));
        return Unit.INSTANCE;
    }

    /**
     * LibraryValue.of's results must be a FontWeight and a TextStyle, or null, for the casts to
     * pass. fontStyle and textAlign go through to TextKit.b untouched as Object.
     */
    public static void text(String text, Modifier modifier, long color, long fontSize, Object fontStyle,
            Object fontWeight, long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, Object style, Composer composer, int changed, int changed1, int defaults) {
        TextKit.b(text, modifier, color, fontSize, fontStyle,
                (androidx.compose.ui.text.font.FontWeight) LibraryValue.of(fontWeight), letterSpacing, textAlign,
                lineHeight, overflow, softWrap, maxLines, minLines, (TextStyle) LibraryValue.of(style), composer, changed,
                changed1, defaults);
    }

    /**
     * Has the same parameters, in the same order, as text, to which it forwards them unchanged.
     * render, show and b below do the same.
     */
    public static void Text(String text, Modifier modifier, long color, long fontSize, Object fontStyle,
            Object fontWeight, long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, Object style, Composer composer, int changed, int changed1, int defaults) {
        text(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textAlign, lineHeight, overflow,
                softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    public static void render(String text, Modifier modifier, long color, long fontSize, Object fontStyle,
            Object fontWeight, long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, Object style, Composer composer, int changed, int changed1, int defaults) {
        text(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textAlign, lineHeight, overflow,
                softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    public static void show(String text, Modifier modifier, long color, long fontSize, Object fontStyle,
            Object fontWeight, long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, Object style, Composer composer, int changed, int changed1, int defaults) {
        text(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textAlign, lineHeight, overflow,
                softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    public static void b(String text, Modifier modifier, long color, long fontSize, Object fontStyle,
            Object fontWeight, long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, Object style, Composer composer, int changed, int changed1, int defaults) {
        text(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textAlign, lineHeight, overflow,
                softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
