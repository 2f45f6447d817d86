package unnamed;

import androidx.compose.foundation.text.KeyboardOptions;

/**
 * Keyboard options of a text field by keyboard type (KeyboardType: 1 text, 3 number, 4 phone,
 * 6 email, 7 password ...); {@code defaults} marks the options left at their default.
 */
public final class KeyboardOptionsValue implements LibraryValue {
    public final int keyboardType;
    public final int defaults;

    public KeyboardOptionsValue(int keyboardType, int defaults) {
        this.keyboardType = keyboardType;
        this.defaults = defaults;
    }

    @Override
    public Object libraryValue() {
        // capitalization, autoCorrect, keyboardType, imeAction, platformImeOptions, then the mask.
        return MangledCalls.construct(KeyboardOptions.class, 0, false, keyboardType, 0, null, defaults & ~4);
    }
}
