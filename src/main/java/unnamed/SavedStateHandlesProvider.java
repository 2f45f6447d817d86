/*
 * Keeps saved-state bundles for view-model state handles and merges them across restore and save
 * cycles. restoreState runs once per cycle: it combines the earlier bundle with the registry's
 * entry and forces the lazily built handle store. saveState writes that bundle plus each handle's
 * own saved state under its map key, then reopens restoreState.
 */
package unnamed;

import android.os.Bundle;
import androidx.lifecycle.ViewModelStoreOwner;
import com.belrorix.camerakit.internal.LazyValue;
import androidx.savedstate.SavedStateRegistry;

import java.util.Map;
import java.util.Set;

public final class SavedStateHandlesProvider implements BundleProvider {
    public Bundle restoredState;
    public boolean isRestored;
    public final SavedStateRegistry registry;
    public final LazyValue handles;

    public SavedStateHandlesProvider(final SavedStateRegistry registry, final ViewModelStoreOwner storeProducer) {
        this.registry = registry;
        this.handles = new LazyValue(new StateHandlesFactory(storeProducer, 5));
    }

    public final void restoreState() {
        if (!this.isRestored) {
            final Bundle consumeRestoredStateForKey = this.registry.consumeRestoredStateForKey("androidx.lifecycle.internal.SavedStateHandlesProvider");
            final Bundle restoredState = new Bundle();
            final Bundle restoredState2 = this.restoredState;
            if (restoredState2 != null) {
                restoredState.putAll(restoredState2);
            }
            // Registry values are added last, so on a shared key they overwrite the earlier
            // bundle: {a:1} plus registry {a:2,b:3} gives {a:2,b:3}.
            if (consumeRestoredStateForKey != null) {
                restoredState.putAll(consumeRestoredStateForKey);
            }
            this.restoredState = restoredState;
            this.isRestored = true;
            // forces the lazily created handle store into existence
            this.handles.getValue();
        }
    }

    @Override
    public final Bundle saveState() {
        final Bundle bundle = new Bundle();
        final Bundle restoredState = this.restoredState;
        if (restoredState != null) {
            bundle.putAll(restoredState);
        }
        for (final Map.Entry entry : (Set<Map.Entry>) ((KeyedValueStore) this.handles.getValue()).entries.entrySet()) {
            final String s = (String) entry.getKey();
            final Bundle saveState = ((SavedStateStore) entry.getValue()).savedStateSaver.saveState();
            if (!wg2.h(saveState, Bundle.EMPTY)) {
                bundle.putBundle(s, saveState);
            }
        }
        // Clearing the flag lets the next restoreState run again and merge fresh registry state.
        this.isRestored = false;
        return bundle;
    }
}
