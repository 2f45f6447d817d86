package unnamed;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The material OutlinedTextField under the short name the app's compiled composables call. */
public final class OutlinedTextFieldKit {
    private OutlinedTextFieldKit() {
    }

    /**
     * OutlinedTextField with the arguments the app passes; read-only, error state, prefix,
     * suffix, visual transformation and interaction source take their defaults. {@code defaults}
     * marks the arguments left at their default, bit i for the i-th parameter of OutlinedTextField.
     */
    public static void a(String value, Function1 onValueChange, Modifier modifier, boolean enabled, TextStyle textStyle,
            Function2 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon,
            Function2 supportingText, Object keyboardOptions, KeyboardActions keyboardActions, boolean singleLine,
            int maxLines, int minLines, Shape shape, TextFieldColors colors, Composer composer, int changed,
            int changed1, int changed2, int defaults) {
        int always = (1 << 4) | (1 << 10) | (1 << 11) | (1 << 13) | (1 << 14) | (1 << 20);
        OutlinedTextFieldKt.OutlinedTextField(value, onValueChange, modifier, enabled, false, textStyle, label, placeholder,
                leadingIcon, trailingIcon, null, null, supportingText, false, null,
                (KeyboardOptions) LibraryValue.of(keyboardOptions), keyboardActions, singleLine, maxLines, minLines, null,
                shape, colors, composer, changed, changed1, changed2, defaults | always);
    }
}
