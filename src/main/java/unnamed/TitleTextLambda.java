/*
 * Draws a text composable that shows the stored string, but only for kind 2.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Kind 2: a text field's placeholder, the field's name (e.g. "Option 1"). */
public final class TitleTextLambda implements Function2 {
    private final String text;
    private final int kind;

    public TitleTextLambda(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Any other kind throws UnsupportedOperationException when the lambda is invoked, not when
        // it is constructed.
        if (kind != 2) {
            throw new UnsupportedOperationException("TitleTextLambda kind " + kind);
        }
        Composer c = (Composer) composer;
        if ((((Integer) changed).intValue() & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The defaults mask 131070 has bits 1 to 16 set and bit 0 clear, so of the flagged
        // arguments only the text is left unmarked.
        MessageText.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}
