package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** Text helpers, and node key-hash updates under the names the app's compiled code calls. */
public final class StringFormatter {
    private StringFormatter() {
    }

    /** Remembers the key hash and hands it to the node's setter (the caller checked it changed). */
    public static void setCompositeKeyHash(int keyHash, Composer composer, int value, Function2 setter) {
        ComposeHelper.updateNode(keyHash, composer, value, setter);
    }

    public static void reconcile(int keyHash, Composer composer, int value, Function2 setter) {
        ComposeHelper.updateNode(keyHash, composer, value, setter);
    }

    /** The parts' text forms, one after another. */
    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
