/*
 * Sorts profiles by the time of the first message stored under each profile id in the shared
 * message map. compare looks up each profile's list and takes its first element. It falls back to
 * time 0 when there is no list or no message. The two times then go to compareLongs with the
 * second profile's time first. The variant field picks a switch branch, but both branches run the
 * same steps.
 */
package unnamed;

import com.fennoro.datingapp.data.Message;
import com.fennoro.datingapp.data.UserProfile;

import java.util.Comparator;
import java.util.List;

// Orders profiles by the timestamp of their stored message, newest first.
public final class ChatRecencyComparator implements Comparator {
    public final int variant;
    /**
     * Map from profile id to message list. It is read on every compare rather than copied, so the
     * order reflects its contents at the moment each pair is compared.
     */
    public final DatingUiState messageStore;

    public ChatRecencyComparator(DatingUiState messageStore, int variant) {
        this.variant = variant;
        this.messageStore = messageStore;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.variant) {
            default: {
                UserProfile other = (UserProfile) obj2;
                Message message;
                long timestamp;
                // Only the first element of the list is used, so the list's first entry is the
                // message whose time counts.
                List messages = (List) messageStore.messages.get(other.getId());
                // A missing list or an empty first slot counts as time 0. Such profiles tie with
                // each other and compare below any positive timestamp.
                if (messages != null) {
                    message = (Message) ListUtils.firstOrNull(messages);
                    if (message != null){
                        timestamp = message.getTimestamp();
                    }
                    else    
                        timestamp = 0;
                }    
                else
                    timestamp = 0;
                Long timestamp2 = timestamp;
                UserProfile current = (UserProfile) obj;
                message = null;
                List pvtMessages = (List) messageStore.messages.get(current.getId());
                if (pvtMessages != null) {
                    message = (Message) ListUtils.firstOrNull(pvtMessages);
                }
                long timestamp1 = 0;
                if (message != null) {
                    timestamp1 = message.getTimestamp();
                }
                // The arguments are swapped relative to compare's own parameters. For obj at 100
                // and obj2 at 50, compareLongs receives (50, 100), which reverses its natural
                // ordering.
                return AutoMirroredIcons.compareLongs(timestamp2, timestamp1);
            }
            case 0: {
                UserProfile other = (UserProfile) obj2;
                Message message;
                long timestamp;
                List messages = (List) messageStore.messages.get(other.getId());
                if (messages != null) {
                    message = (Message) ListUtils.firstOrNull(messages);
                    if (message != null) {
                        timestamp = message.getTimestamp();
                    }
                    else    timestamp = 0;
                } else timestamp = 0;
                Long timestamp2 = timestamp;
                UserProfile current = (UserProfile) obj;
                message = null;
                List pvtMessages = (List) messageStore.messages.get(current.getId());
                if (pvtMessages != null) {
                    message = (Message) ListUtils.firstOrNull(pvtMessages);
                }
                long timestamp1 = 0;
                if (message != null) {
                    timestamp1 = message.getTimestamp();
                }
                return AutoMirroredIcons.compareLongs(timestamp2, timestamp1);
            }
        }
    }
}
