package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontWeight;

import com.fennoro.datingapp.data.LiveStreamChatMessage;
import com.fennoro.datingapp.data.UserProfile;

/** A user's level as a small badge in the live chat, and the profile a chat message's sender has. */
public final class LevelBadges {
    private LevelBadges() {
    }

    /** The badge: "Lv" and the level. */
    public static void LevelBadge(int level, int changed, Composer composer) {
        ScreenKit.text(composer, "Lv" + level, ScreenKit.LABEL, ColorPalette.withAlpha(ColorPalette.textLight, 0.92f),
                FontWeight.Companion.getBold());
    }

    /**
     * The sender's profile from the profiles the state holds (the cache first), or an empty
     * profile (level 0) when the state has none.
     */
    public static UserProfile senderProfile(DatingUiState state, LiveStreamChatMessage message) {
        String senderId = message.getSenderId();
        UserProfile cached = state.profileCache.get(senderId);
        if (cached != null) {
            return cached;
        }
        for (UserProfile profile : state.profiles) {
            if (profile.getId().equals(senderId)) {
                return profile;
            }
        }
        UserProfile current = state.currentUser;
        if (current != null && current.getId().equals(senderId)) {
            return current;
        }
        return new UserProfile();
    }
}
