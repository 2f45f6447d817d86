package unnamed;

import com.fennoro.datingapp.data.LiveStreamChatMessage;
import com.fennoro.datingapp.data.UserProfile;

import kotlin.jvm.functions.Function1;

/**
 * The PK screens' small mappers, by kind: 2 and 3 label a contributor row (the user's or chat sender's
 * name, or the id when the name is blank), 4 names a battle's outcome for its result line.
 */
public final class LambdaHolder2 implements Function1 {
    public final int kind;

    public LambdaHolder2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 4) {
            return String.valueOf(value);
        }
        if (value instanceof LiveStreamChatMessage) {
            LiveStreamChatMessage message = (LiveStreamChatMessage) value;
            return message.getSenderName().trim().isEmpty() ? message.getSenderId() : message.getSenderName().trim();
        }
        UserProfile user = (UserProfile) value;
        return user.getName().trim().isEmpty() ? user.getId() : user.getName().trim();
    }
}
