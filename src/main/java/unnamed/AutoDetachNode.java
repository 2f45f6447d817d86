/*
 * Keeps a Compose modifier node listed in its observer entry's registry only while it is attached.
 * Attaching removes the node and then adds it again, detaching removes it, and automatic
 * invalidation is turned off.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class AutoDetachNode extends Modifier.Node {
    public ObserverEntry observer;

    @Override
    public final void onAttach() {
        // Re-registers the current observer, if any.
        ObserverEntry entry = this.observer;
        if (entry != null) {
            entry.registry.remove(this);
        }
        if (entry != null) {
            entry.registry.add(this);
        }
        this.observer = entry;
    }

    @Override
    public final void onDetach() {
        ObserverEntry entry = this.observer;
        if (entry != null) {
            entry.registry.remove(this);
        }
    }

    @Override
    public final boolean getShouldAutoInvalidate() {
        return false;
    }
}
