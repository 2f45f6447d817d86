package unnamed;

import android.os.Bundle;

/**
 * Hands a saved-state owner's bundle to the registry that saves it. Kind 4 saves a
 * {@link SavedStateStore}: its providers' states first, then its keys and values.
 */
public final class SavedStateAdapter implements BundleProvider {
    public final Object owner;
    public final int kind;

    public SavedStateAdapter(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Bundle saveState() {
        switch (this.kind) {
            case 4:
                return SavedStateStore.saveState((SavedStateStore) this.owner);
            default:
                throw new UnsupportedOperationException("SavedStateAdapter kind " + this.kind);
        }
    }
}
