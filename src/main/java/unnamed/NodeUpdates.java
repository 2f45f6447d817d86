package unnamed;

import androidx.compose.runtime.Composer;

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
}
