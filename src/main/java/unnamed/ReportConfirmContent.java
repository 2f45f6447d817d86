/*
 * Draws the report dialog's confirm text button. On click it submits the reason held in shared
 * state, then resets that state. The reason and the visibility flag are MutableStates read by the
 * dialog, so these writes recompose it.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.fennoro.datingapp.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

/**
 * The report dialog's confirm button (kind 5): hands the typed reason to onReport, clears it and
 * closes the dialog. A blank reason sends nothing.
 */
public final class ReportConfirmContent implements Function2 {
    public final Function1 onReport;
    public final Context context;
    public final MutableState showDialog;
    public final MutableState reason;
    public final int kind;

    public ReportConfirmContent(Function1 onReport, Context context, MutableState showDialog, MutableState reason,
            int kind) {
        this.onReport = onReport;
        this.context = context;
        this.showDialog = showDialog;
        this.reason = reason;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // Skips redrawing when no input changed and the composer is skipping.
        if ((((Integer) changed).intValue() & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ScreenKit.textButton(c, context.getString(R.string.profile_action_report), () -> {
            Object value = reason.getValue();
            // A null reason counts as empty text, which is blank, so the click does nothing.
            String text = value == null ? "" : value.toString();
            if (!StringUtils.isBlank(text)) {
                onReport.invoke(text);
                // onReport runs first so it gets the text before it is cleared. Clearing before
                // closing means a reopened dialog starts with an empty field.
                reason.setValue("");
                showDialog.setValue(Boolean.FALSE);
            }
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
