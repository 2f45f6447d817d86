/*
 * Builds a Compose sheet listing messages: a full-width column padded by 20 and spaced by 8. It
 * starts with an "Automatic messages" title, then one full-width row per list element holding the
 * element's text and a dismiss text button. Rows are built in list order on each composition, so
 * an empty list shows only the title.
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

/**
 * The automatic messages sheet (ComposeUiHelpers.MessageList): each message with a button that
 * hands its index and the message to onDismissMessage.
 */
public final class is implements Function3 {
    private final int kind;
    private final List messages;
    private final Function2 onDismissMessage;

    public is(int kind, List messages, Function2 onDismissMessage) {
        this.kind = kind;
        this.messages = messages;
        this.onDismissMessage = onDismissMessage;
    }

    @Override
    public Object invoke(Object scope, Object first, Object second) {
        Composer composer = (Composer) first;
        if (((Integer) second & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Modifier padded = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.d.f(Modifier.Companion, 1.0f), 20.0f);
        ScreenKit.column(composer, padded, 8f, AlignmentCompanion.START, c -> {
            ScreenKit.text(c, "Automatic messages", ScreenKit.TITLE, ColorPalette.textColor, null);
            for (int i = 0; i < messages.size(); i++) {
                // Copies of the loop index and element are taken so each row's lambda keeps its
                // own values; the button in the third row reports index 2 with that row's element.
                final int index = i;
                final Object message = messages.get(i);
                ScreenKit.row(c, androidx.compose.foundation.layout.d.f(Modifier.Companion, 1.0f), 8f,
                        AlignmentCompanion.CENTER_VERTICALLY, r -> {
                            // String.valueOf renders a null element as the text "null" rather than
                            // throwing.
                            ScreenKit.text(r, String.valueOf(message), ScreenKit.BODY, ColorPalette.textColor, null);
                            ScreenKit.textButton(r, StringResources.getString(r, com.fennoro.datingapp.R.string.action_dismiss), () -> {
                                // The callback gets the position and element as they were when the
                                // row was composed; the list itself is not changed here.
                                onDismissMessage.invoke(index, message);
                                return Unit.INSTANCE;
                            });
                        });
            }
        });
        return Unit.INSTANCE;
    }
}
