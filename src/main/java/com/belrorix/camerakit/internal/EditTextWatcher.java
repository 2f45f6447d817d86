/*
 * TextWatcher that, after each edit, reports the EditText's full text and selection to the
 * controller's listener as an UpdateText event. Only afterTextChanged acts, and both other
 * callbacks are empty. Nothing is sent while the controller is disabled or has no listener.
 */
package com.belrorix.camerakit.internal;

import android.text.Editable;
import android.text.TextWatcher;

public final class EditTextWatcher implements TextWatcher {
    public final TextInputController editor;

    public EditTextWatcher(TextInputController editor) {
        this.editor = editor;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        TextInputController controller = this.editor;
        // String.valueOf turns a null Editable into the text "null" instead of throwing.
        String text = String.valueOf(editable);
        // The selection is read after the change, so its positions refer to the new text.
        int selectionStart = this.editor.editText.getSelectionStart();
        int selectionEnd = this.editor.editText.getSelectionEnd();

        // Both enabled and listener are read on every edit, so toggling either takes effect on the
        // next keystroke.
        if (controller.enabled) {
            TextEventListener listener = controller.listener;
            if (listener != null) {
                listener.onEvent(new UpdateText(text, selectionStart, selectionEnd, false, true));
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
