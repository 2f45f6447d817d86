/*
 * Builds a sheet's content as a Compose lambda: a full-width column padded by 20 and spaced by 12.
 * It shows the label as a title above a full-width button carrying the same label.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import com.fennoro.datingapp.data.LiveStreamChatMessage;
import java.util.List;

/** The action sheet (ComposeUiHelpers.ActionButton): its label as the title and a button that hands the label to onClick, then closes. */
public final class io_2 implements Function3 {
    private final Function1 onClick;
    private final Function0 dismiss;
    private final String label;

    public io_2(Function1 onClick, Function0 dismiss, String label) {
        this.onClick = onClick;
        this.dismiss = dismiss;
        this.label = label;
    }

    @Override
    public Object invoke(Object scope, Object first, Object second) {
        Composer composer = (Composer) first;
        // Bits 0 and 4 of the changed flags reading 16, with a composer that may skip, means the
        // previous content stands, so nothing is emitted.
        if (((Integer) second & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Modifier padded = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.d.f(Modifier.Companion, 1.0f), 20.0f);
        ScreenKit.column(composer, padded, 12f, AlignmentCompanion.START, c -> {
            ScreenKit.text(c, label, ScreenKit.TITLE, ColorPalette.textColor, null);
            ScreenKit.button(c, label, () -> {
                // onClick receives the label first and dismiss follows, so dismiss runs only after
                // the handler returns; a throwing handler means dismiss is never called.
                onClick.invoke(label);
                dismiss.invoke();
                return Unit.INSTANCE;
            }, androidx.compose.foundation.layout.d.f(Modifier.Companion, 1.0f), true);
        });
        return Unit.INSTANCE;
    }
}
