package unnamed;

import android.content.DialogInterface;

public final class DialogDismissListener
        implements DialogInterface.OnDismissListener {
    public final DismissibleDialogFragment dialog;

    public DialogDismissListener(DismissibleDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        DismissibleDialogFragment dialog = this.dialog;
        // Forwards only while the fragment still holds a dialog, and passes that dialog rather
        // than the argument. When mDialog is null the dismiss is ignored.
        if (dialog.mDialog != null) {
            dialog.onDismiss(dialog.mDialog);
        }
    }
}
