/*
 * Draws the text of one live-stream chat message as a Compose lambda. invoke receives the Composer
 * and a changed-flags integer, and skips when it is allowed to. Otherwise it picks a text color
 * from isMine and passes the message text, that color, font size 11 and a fixed set of arguments
 * to MessageText.render. The three fields are set once at construction and read on every call, and
 * either value of kind leads to the same steps.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import com.fennoro.datingapp.data.LiveStreamChatMessage;

public final class ChatMessageTextComposable implements Function2 {
    /**
     * Only chooses a branch in invoke: any nonzero value takes the first branch, zero takes the
     * second.
     */
    public final int kind;
    public final LiveStreamChatMessage message;
    public final boolean isMine;

    public ChatMessageTextComposable(LiveStreamChatMessage message, boolean isMine, int kind) {
        this.kind = kind;
        this.message = message;
        this.isMine = isMine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Modifier modifier = Modifier.Companion;
        boolean isMine = this.isMine;

        LiveStreamChatMessage livemessage = this.message;

        if (kind != 0) {
            Composer composer = (Composer) obj;
            // Skips only when the low two bits of the flags argument equal 2 and the composer also
            // reports it may skip. In that case nothing is drawn, the group is jumped past, and
            // Unit is returned.
            if ((((Integer) obj2).intValue() & 3) == 2) {
                Composer composerImpl = (Composer) composer;
                if (composerImpl.getSkipping()) {
                    composerImpl.skipToGroupEnd();
                    return unit;
                }
            }
            String text = livemessage.getText();
            // A message marked as the viewer's own gets the fixed ARGB constant; any other message
            // gets the base color at 65% alpha.
            long color = isMine
                    ? ColorFactory.fromArgb(4287033260L)
                    : Color2.withAlpha(Color2.BASE_COLOR, 0.65f);

            long fontSize = TextUnitSpec.toFontSize(11);

            MessageText.render(
                    text,
                    androidx.compose.foundation.layout.a.n(modifier, 10f, 7f),
                    color, fontSize,
                    new TextAlignSpec(1),
                    null, 0L, null,
                    0L, 2, false, 3, 0, null,
                    composer,
                    3120, 3120, 120800
            );


            return unit;
        }
        Composer composer = (Composer) obj;
        if ((((Integer) obj2).intValue() & 3) == 2) {
            Composer composerImpl = (Composer) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return unit;
            }
        }
        String text = livemessage.getText();
        long color = isMine
                ? ColorFactory.fromArgb(4287033260L)
                : Color2.withAlpha(Color2.BASE_COLOR, 0.65f);

        long fontSize = TextUnitSpec.toFontSize(11);

        MessageText.render(
                text,
                androidx.compose.foundation.layout.a.n(modifier, 10f, 7f),
                color, fontSize,
                new TextAlignSpec(1),
                null, 0L, null,
                0L, 2, false, 3, 0, null,
                composer,
                3120, 3120, 120800
        );


        return unit;
    }
}
