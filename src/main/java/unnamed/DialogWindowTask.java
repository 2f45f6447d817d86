/*
 * A Runnable that acts on a view when run. Action 0 asks the input method manager to show the soft
 * keyboard for the view. Any other action reaches the parent's window, when the parent is a
 * DialogWindowProvider, and makes it fill the screen with a transparent background and no dimming.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import androidx.compose.ui.window.DialogWindowProvider;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

public final class DialogWindowTask implements Runnable {
    public final int action;
    public final View view;

    public DialogWindowTask(View view, int n) {
        this.action = n;
        this.view = view;
    }

    public final void run() {
        int n = this.action;
        View view = this.view;
        switch (n) {
            case 0: {
                ((InputMethodManager)view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
            }
            default: {
                ViewParent parent = view.getParent();
                DialogWindowProvider y312 = parent instanceof DialogWindowProvider ? (DialogWindowProvider)parent : null;
                // Does nothing when the parent is not a DialogWindowProvider or has no window yet.
                if (y312 == null) return;
                Window window = y312.getWindow();
                if (window == null) return;
                // Make the dialog window fill the screen without dimming what is behind it
                window.setLayout(-1, -1);
                window.clearFlags(2);
                window.addFlags(32);
                window.addFlags(512);
                // Color 0 gives a fully transparent background, and a dim amount of 0 removes any
                // remaining dimming.
                window.setBackgroundDrawable(new ColorDrawable(0));
                window.setDimAmount(0.0f);
            }
        }
    }
}
