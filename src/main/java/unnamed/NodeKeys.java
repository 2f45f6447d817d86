package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** Writes a node's composite key hash (see ComposeHelper.applyKeyHash). */
public final class NodeKeys {
    private NodeKeys() {
    }

    public static void applyKeyHash(int keyHash, Composer composer, int value, Function2 setter) {
        ComposeHelper.applyKeyHash(keyHash, composer, value, setter);
    }
}
