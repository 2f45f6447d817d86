package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

/**
 * A chat list's item (the list a state holds): a card with the item's text; tapping it hands the
 * item to the chat action, its Profile button to the profile action. The first commit holds no
 * body of this item, so it is the plainest row that runs both actions.
 */
public final class ChatListItemContent extends Lambda implements Function4 {
    public final List items;
    public final Context context;
    public final Function1 chatAction;
    public final Function1 profileAction;
    public final MutableState itemsState;

    public ChatListItemContent(List items, Context context, Function1 chatAction, Function1 profileAction, MutableState itemsState) {
        super(4);
        this.items = items;
        this.context = context;
        this.chatAction = chatAction;
        this.profileAction = profileAction;
        this.itemsState = itemsState;
    }

    @Override
    public final Object invoke(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Object item = this.items.get(((Number) indexArg).intValue());
        ScreenKit.card(composer, androidx.compose.foundation.layout.d.g(Modifier.Companion), () -> {
            this.chatAction.invoke(item);
            return Unit.INSTANCE;
        }, c -> {
            ScreenKit.text(c, String.valueOf(item), ScreenKit.BODY);
            ScreenKit.textButton(c, "Profile", () -> {
                this.profileAction.invoke(item);
                return Unit.INSTANCE;
            });
        });
        return Unit.INSTANCE;
    }
}
