/*
 * Compose calls invoke with its composer and change bits; the body shows the error text in a card,
 * with a row holding a dismiss button whose click sets the shared errorMessage state to null.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import com.fennoro.datingapp.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The profile sheet's error dialog body (kind 10): the message in a card and a button that clears it. */
public final class ErrorDialogContent implements Function2 {
    public final Context context;
    public final String error;
    public final MutableState errorMessage;
    public final int kind;

    public ErrorDialogContent(Context context, String error, MutableState errorMessage, int kind) {
        this.context = context;
        this.error = error;
        this.errorMessage = errorMessage;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // Low two bits equal to 2 mean no input changed; when the composer also allows skipping,
        // the earlier output is kept and nothing below runs.
        if ((((Integer) changed).intValue() & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ScreenKit.card(c, androidx.compose.foundation.layout.d.f(Modifier.Companion, 0.88F), null, col -> {
            ScreenKit.text(col, error, ScreenKit.BODY);
            ScreenKit.row(col, androidx.compose.foundation.layout.d.g(Modifier.Companion), 8.0F,
                    Alignment.Companion.getCenterVertically(), row -> ScreenKit.textButton(row,
                            context.getString(R.string.action_dismiss), () -> {
                                // Dismissing clears the shared state rather than the error field,
                                // which is the text captured when this body was built.
                                errorMessage.setValue(null);
                                return Unit.INSTANCE;
                            }));
        });
        return Unit.INSTANCE;
    }
}
