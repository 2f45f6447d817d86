/*
 * Click handler for a chat message. It passes the message to the stored callback only when the
 * sender id is non-blank and differs from the given profile's id, so messages with no sender, or
 * sent by that profile, do nothing. Both switch branches apply the same check: case 0 falls
 * through to default only when the check fails, and default repeats it. It always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.fennoro.datingapp.data.LiveStreamChatMessage;
import com.fennoro.datingapp.data.UserProfile;

public final class ChatMessageClickAction implements Thunk {
    public final int kind;
    public final LiveStreamChatMessage message;
    public final UserProfile first;
    public final Function1 second;

    public ChatMessageClickAction(LiveStreamChatMessage liveStreamChatMessage, UserProfile userProfile, Function1 function1, int i) {
        this.kind = i;
        this.message = liveStreamChatMessage;
        this.first = userProfile;
        this.second = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                if (!StringUtils.isBlank(this.message.getSenderId()) && !ObjectUtils.areEqual(this.message.getSenderId(), this.first.getId())) {
                    this.second.invoke(this.message);
                    break;
                }
            default:
                if (!StringUtils.isBlank(this.message.getSenderId()) && !ObjectUtils.areEqual(this.message.getSenderId(), this.first.getId())) {
                    this.second.invoke(this.message);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
