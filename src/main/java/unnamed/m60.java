package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** Node key-hash updates, group ends and string joins under the short names the app's code calls. */
public final class m60 {
    private m60() {
    }

    /** Remembers the key hash and hands it to the node's setter (the caller checked it changed). */
    public static void r(int keyHash, Composer composer, int value, Function2 setter) {
        ComposeHelper.updateNode(keyHash, composer, value, setter);
    }

    /** Closes three groups in order; true closes a node, false a plain group. */
    public static void u(Composer composer, boolean first, boolean second, boolean third) {
        ComposeHelper.endNodeGroup(composer, first, second, third);
    }

    public static String g(String first, String second) {
        return first + second;
    }

    /** The message of a value between a prefix and a suffix. */
    public static String i(String prefix, String suffix, float value) {
        return prefix + value + suffix;
    }
}
