package unnamed;

import androidx.compose.runtime.Composer;

/**
 * The current composite key hash of a composition (a layout node's key).
 */
public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    public static int currentKeyHash(Composer composer) {
        return composer.getCompoundKeyHash();
    }
}
