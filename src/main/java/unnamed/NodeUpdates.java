package unnamed;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

/** The layout node updater and key-hash update under the names the app's compiled composables call. */
public final class NodeUpdates {
    private NodeUpdates() {
    }

    public static void set(Composer composer, Function2 setter, Object value) {
        ComposerUpdater.set(composer, setter, value);
    }

    /** Remembers the key hash and hands it to the node's setter (the caller checked it changed). */
    public static void applyCompositeKeyHash(int keyHash, Composer composer, int value, Function2 setter) {
        ComposeHelper.updateNode(keyHash, composer, value, setter);
    }

    public static void applyKeyHash(int keyHash, Composer composer, int value, Function2 setter) {
        ComposeHelper.updateNode(keyHash, composer, value, setter);
    }

    /** Closes three groups in order; true closes a node, false a plain group. */
    public static void endNodes(Composer composer, boolean first, boolean second, boolean third) {
        ComposeHelper.endNodeGroup(composer, first, second, third);
    }

    /** The modifier padded by the soft keyboard's height (imePadding). */
    public static Modifier keyboardPadding(Modifier modifier) {
        return WindowInsetsPadding_androidKt.imePadding(modifier);
    }

    /** The modifier padded by the navigation bars (navigationBarsPadding). */
    public static Modifier insetPadding(Modifier modifier) {
        return WindowInsetsPadding_androidKt.navigationBarsPadding(modifier);
    }
}
