/*
 * Dismiss listener that passes a dismissal on to a DialogFragment's own onDismiss.
 */
package unnamed;

import android.content.DialogInterface;
import androidx.fragment.app.DialogFragment;

public final class DialogDismissListener
        implements DialogInterface.OnDismissListener {
    public final DialogFragment dialog;

    public DialogDismissListener(DialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        DialogFragment dialog = this.dialog;
        // Forwards the fragment's current dialog rather than the reported interface, and does
        // nothing once getDialog() returns null.
        if (dialog.getDialog() != null) {
            dialog.onDismiss(dialog.getDialog());
        }
    }
}
