package unnamed;

import androidx.compose.material3.ContentColorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The decoration of MessageInputBar's text field, kind 0: the field, with the chat hint
 * (ComposableLambdaFactory's hint, in dimmed white) behind it while {@code text} is empty.
 */
public final class MessageInputContent implements Function3 {
    public final String text;
    public final int kind;

    public MessageInputContent(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object innerField, Object composerArg, Object changedArg) {
        if (kind != 0) {
            throw new UnsupportedOperationException("MessageInputContent kind " + kind);
        }
        Composer composer = (Composer) composerArg;
        ScreenKit.box(composer, Modifier.Companion, Alignment.Companion.getCenterStart(), c -> {
            if (text == null || text.isEmpty()) {
                // The hint is drawn in the content color: the field's white, dimmed.
                CompositionLocalKt.CompositionLocalProvider(((ProvidableCompositionLocal) ContentColorKt
                        .getLocalContentColor()).provides(ColorKit.box(ColorKit.c(ColorKit.e, 0.6F))), new ComposableLambdaFactory(15),
                        c, 0);
            }
            ((Function2) innerField).invoke(c, 0);
        });
        return Unit.INSTANCE;
    }
}
