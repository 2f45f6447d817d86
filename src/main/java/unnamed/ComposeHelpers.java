package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** Layout node steps of the compiled composables. */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /** Writes the node's composite key hash (see ComposeUtils.setCompositeKeyHash). */
    public static void applyKeyHash(int keyHash, Composer composer, int value, Function2 setter) {
        ComposeUtils.setCompositeKeyHash(keyHash, composer, value, setter);
    }

    /** Closes one open layout node for each flag that is true. */
    public static void endNodes(Composer composer, boolean first, boolean second, boolean third) {
        for (boolean end : new boolean[] {first, second, third}) {
            if (end) {
                composer.endNode();
            }
        }
    }

    /** A message of a prefix, a value and a suffix. */
    public static String formatMessage(String prefix, String suffix, float value) {
        return prefix + value + suffix;
    }
}
