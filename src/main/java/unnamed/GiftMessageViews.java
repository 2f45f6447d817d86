package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import com.fennoro.datingapp.data.Gift;
import com.fennoro.datingapp.data.Message;

import java.util.List;

/** A private chat's gift message: the gift's picture and name (looked up in the gift catalog). */
public final class GiftMessageViews {
    private GiftMessageViews() {
    }

    /** Whether a message's media URL can be loaded (an http or https address). */
    public static boolean isValidUrl(String url) {
        return url != null && FirestoreFieldReader.isRemoteReference(url);
    }

    /** The gift message; {@code mine} says whether the user sent it, {@code gifts} is the catalog. */
    public static void giftMessage(Message message, boolean mine, List gifts, Composer composer, int changed) {
        String name = null;
        for (Object candidate : gifts) {
            if (ObjectUtils.areEqual(((Gift) candidate).getId(), message.getGiftId())) {
                name = ((Gift) candidate).getName();
                break;
            }
        }
        String label = (mine ? "You sent " : "Sent you ") + (name != null ? name : "a gift");
        Modifier padded = androidx.compose.foundation.layout.a.n(Modifier.Companion, 12.0f, 8.0f);
        ScreenKit.row(composer, padded, 8.0f, Alignment.Companion.getCenterVertically(), c -> {
            if (isValidUrl(message.getGiftImageUrl())) {
                ImageBackgroundKt.ImageBackground(message.getGiftImageUrl(),
                        androidx.compose.foundation.layout.d.o(Modifier.Companion, 48.0f), c, 0);
            }
            ScreenKit.text(c, label, ScreenKit.BODY);
        });
    }
}
