package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.fennoro.datingapp.data.LiveStreamChatMessage;

/** A tap on a live chat message: hands the message to the row's click callback (every kind alike). */
public final class SenderClickHandler implements Thunk {
    public final Function1 onClick;
    public final LiveStreamChatMessage message;
    public final int kind;

    public SenderClickHandler(Function1 onClick, LiveStreamChatMessage message, int kind) {
        this.onClick = onClick;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.onClick.invoke(this.message);
        return Unit.INSTANCE;
    }
}
