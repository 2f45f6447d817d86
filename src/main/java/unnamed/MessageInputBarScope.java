/*
 * Captures all arguments of one LiveRoomComponentsKt.MessageInputBar call: the text, the
 * callbacks, the enabled and active flags, the modifier and the changed flags. It replays that
 * call each time Compose invokes it with a composer, and the second argument is ignored. Every
 * field is final, so the replayed values stay fixed for the life of the instance.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Reruns LiveRoomComponentsKt.MessageInputBar with the arguments it was drawn with (its restart scope). */
public final class MessageInputBarScope implements Function2 {
    private final String text;
    private final Function1 onTextChange;
    private final Thunk onSend;
    private final boolean primaryActionActive;
    private final Thunk onPrimaryAction;
    private final boolean primaryActionEnabled;
    private final Thunk onSecondaryAction;
    private final boolean secondaryActionEnabled;
    private final Thunk onTertiaryAction;
    private final Modifier modifier;
    /**
     * These are the changed flags saved from the first call. Replays read them but never alter
     * them.
     */
    private final int changed;

    public MessageInputBarScope(String text, Function1 onTextChange, Thunk onSend, boolean primaryActionActive,
            Thunk onPrimaryAction, boolean primaryActionEnabled, Thunk onSecondaryAction,
            boolean secondaryActionEnabled, Thunk onTertiaryAction, Modifier modifier, int changed) {
        this.text = text;
        this.onTextChange = onTextChange;
        this.onSend = onSend;
        this.primaryActionActive = primaryActionActive;
        this.onPrimaryAction = onPrimaryAction;
        this.primaryActionEnabled = primaryActionEnabled;
        this.onSecondaryAction = onSecondaryAction;
        this.secondaryActionEnabled = secondaryActionEnabled;
        this.onTertiaryAction = onTertiaryAction;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Each replay or-s bit 0 into the saved flags and passes the result through
        // ComposeUtils2.updateChangedFlags. The composer is the only argument that differs between
        // replays.
        LiveRoomComponentsKt.MessageInputBar(text, onTextChange, onSend, primaryActionActive, onPrimaryAction,
                primaryActionEnabled, onSecondaryAction, secondaryActionEnabled, onTertiaryAction, modifier,
                (Composer) composer, ComposeUtils2.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
