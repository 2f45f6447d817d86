package unnamed;

import androidx.compose.runtime.Composer;

/** The composer's current compound key hash. */
public final class CompositionKeys {
    private CompositionKeys() {
    }

    public static int currentHash(Composer composer) {
        return composer.getCompoundKeyHash();
    }
}
