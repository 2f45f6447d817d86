package com.belrorix.camerakit.internal;

import android.widget.EditText;

/**
 * Watches the edit text a lens asks text from: while enabled, each finished edit goes to the
 * listener as an {@link UpdateText} with the selection after the edit ({@link EditTextWatcher}).
 */
public final class TextInputController {
    public final EditText editText;
    public boolean enabled;
    public TextEventListener listener;

    public TextInputController(EditText editText) {
        Preconditions.checkNotNullParameter(editText, "editText");
        this.editText = editText;
        editText.addTextChangedListener(new EditTextWatcher(this));
    }

    /** Starts reporting to listener with text as the field's content and the cursor at its end. */
    public final void start(String text, TextEventListener listener) {
        this.enabled = false;
        this.editText.setText(text);
        this.editText.setSelection(this.editText.length());
        this.listener = listener;
        this.enabled = true;
    }

    /** Stops reporting; later edits reach no listener. */
    public final void stop() {
        this.enabled = false;
        this.listener = null;
    }
}
