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

    /** Writes the node's composite key hash, under the name the list items call. */
    public static void applyCompositeKeyHash(int keyHash, Composer composer, int value, Function2 setter) {
        applyKeyHash(keyHash, composer, value, setter);
    }

    /** endNodes under the name the list items call. */
    public static void endGroups(Composer composer, boolean first, boolean second, boolean third) {
        endNodes(composer, first, second, third);
    }

    /** formatMessage under the name the list items call: join("a ", " b", 1.0f) is "a 1.0 b". */
    public static String join(String prefix, String suffix, float value) {
        return formatMessage(prefix, suffix, value);
    }

    /** The text, then the number: concat("ID: ", 7) is "ID: 7". */
    public static String concat(String prefix, int value) {
        return prefix + value;
    }
}
