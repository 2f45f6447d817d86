/*
 * Builds a ViewModelProvider for the owner and fetches the KeyedValueStore saved under a fixed
 * key, so each call on the same owner yields the same instance.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;

/**
 * Lazily fetches the store owner's handle store (the view model under
 * "androidx.lifecycle.internal.SavedStateHandlesVM"), creating it on first use.
 */
public final class StateHandlesFactory implements Function0 {
    public final ViewModelStoreOwner owner;
    public final int kind;

    public StateHandlesFactory(ViewModelStoreOwner owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                // Ignores the requested class and the extras; it is only consulted when the
                // owner's store has no entry under the key yet.
                return (T) new KeyedValueStore();
            }
        };
        // A keyed get returns the stored instance if there is one, so the factory runs once per
        // store.
        return new ViewModelProvider(this.owner, factory)
                .get("androidx.lifecycle.internal.SavedStateHandlesVM", KeyedValueStore.class);
    }
}
