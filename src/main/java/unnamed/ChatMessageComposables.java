package unnamed;

import androidx.compose.animation.core.SpringSpec;

import com.fennoro.datingapp.data.UserProfile;

/** The chat and profile composables' shared helpers. */
public final class ChatMessageComposables {
    private ChatMessageComposables() {
    }

    /**
     * The state's own copy of a profile (searched by id in the loaded profiles, then in the
     * filtered ones), so the sheet shows its latest fields; the profile itself when neither holds it.
     */
    public static UserProfile findMatchingProfile(DatingUiState state, UserProfile profile) {
        for (UserProfile candidate : state.profiles) {
            if (ObjectUtils.areEqual(candidate.getId(), profile.getId())) {
                return candidate;
            }
        }
        for (UserProfile candidate : state.filteredProfiles) {
            if (ObjectUtils.areEqual(candidate.getId(), profile.getId())) {
                return candidate;
            }
        }
        return profile;
    }

    /** The default spring (no bounce, medium stiffness) of the sheets' animations. */
    public static final SpringSpec defaultSpringSpec = new SpringSpec(1.0f, 1500.0f, null);
}
