package unnamed;

import androidx.compose.animation.core.SpringSpec;

/** Values shared by the chat and live composables. */
public final class ChatMessageComposables {
    /** The default spring (no bounce, medium stiffness) of the sheets' animations. */
    public static final SpringSpec defaultSpringSpec = new SpringSpec(1.0f, 1500.0f, null);

    private ChatMessageComposables() {
    }
}
