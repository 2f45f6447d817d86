package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * foundation's BasicTextField for a String under the name the live room's message bar calls. Its
 * arguments are the library's, with enabled and read-only given as one flag that the bar leaves at
 * their default (enabled, editable); {@code defaults} marks the library's arguments left at their
 * default. Keyboard options and actions may come as the app's values (KeyboardOptionsValue, KeyboardActionSet).
 */
public final class TextFields {
    private TextFields() {
    }

    public static void basicTextField(String value, Function1 onValueChange, Modifier modifier, boolean enabled,
            TextStyle textStyle, Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines,
            int minLines, Object visualTransformation, Function1 onTextLayout, Object interactionSource, Brush cursorBrush,
            Function3 decorationBox, Composer composer, int changed, int changed1, int defaults) {
        BasicTextFieldKt.BasicTextField(value, onValueChange, modifier, enabled, false, textStyle,
                (KeyboardOptions) LibraryValue.of(keyboardOptions), (KeyboardActions) LibraryValue.of(keyboardActions),
                singleLine, maxLines, minLines, (VisualTransformation) visualTransformation, onTextLayout,
                (MutableInteractionSource) interactionSource, cursorBrush, decorationBox, composer, 0, 0, defaults);
    }
}
