/*
 * Zero-argument lambda that, by kind, either builds a StateViewModelFactory for a back-stack entry
 * (kind 0) or fetches the entry's saved-state handle (any other kind). Both read from the same
 * entry; the handle path first requires that the entry has been added to the back stack and that
 * its lifecycle is not DESTROYED, and otherwise passes a message to Checks.fail.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

public final class SavedStateHandleProvider extends Lambda implements Thunk {
    public final int kind;
    public final BackStackEntry entry;

    public SavedStateHandleProvider(BackStackEntry backStackEntry, int i) {
        super(0);
        this.kind = i;
        this.entry = backStackEntry;
    }

    @Override // unnamed.Thunk
    public final Object invoke() {
        BackStackEntry backStackEntry = this.entry;
        Application application = null;
        Object obj = null;
        switch (this.kind) {
            case 0: {
                Context context = backStackEntry.context;
                Context applicationContext;
                // The application stays null when the entry has no context or its application
                // context is not an Application, and the factory is then built with null.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = null;
                }
                if (applicationContext instanceof Application) {
                    application = (Application) applicationContext;
                    obj = application;
                }
                // The factory receives the entry's saved arguments, as returned by savedArguments.
                Bundle bundle = backStackEntry.savedArguments();
                return new StateViewModelFactory(application, backStackEntry, bundle);
            }
            default:
                // Both checks must pass before the store is touched; on either failure obj stays
                // null, which is what is returned if Checks.fail returns.
                if (backStackEntry.addedToBackStack) {
                    LifecycleTracker lifecycle = backStackEntry.lifecycle;
                    if (lifecycle.state != LifecycleState.DESTROYED) {
                        SavedStateHandleFactory factory = new SavedStateHandleFactory();
                        // The factory is given the entry's saved-state registry and lifecycle
                        // before the provider is built, so the holder it creates is tied to this
                        // entry.
                        factory.registry = backStackEntry.savedStateController.registry;
                        factory.lifecycle = lifecycle;
                        ModelStore viewModelStore = backStackEntry.getViewModelStore();
                        ModelExtras defaultViewModelCreationExtras = backStackEntry.getDefaultViewModelCreationExtras();
                        // Asks a ModelProvider over the entry's store and default creation extras
                        // for the StateHandleHolder class and returns that holder's handle.
                        obj = ((StateHandleHolder) new ModelProvider(viewModelStore, factory, defaultViewModelCreationExtras).get(ClassRefs.of(StateHandleHolder.class))).handle;
                    } else {
                        Checks.fail("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.");
                    }
                } else {
                    Checks.fail("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).");
                }
                return obj;
        }
    }
}
