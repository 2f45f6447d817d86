package unnamed;

import androidx.compose.runtime.Composer;

/** The composer's marker of an empty slot (Composer.Empty). */
public final class ComposerConstants {
    public static final Object EMPTY = Composer.Companion.getEmpty();

    private ComposerConstants() {
    }
}
