/*
 * Gates one UI action on the shared state: when uiState reports no gift transaction in progress,
 * it launches an AnimatedActionTask for target and action in scope if enabled, or calls fallback
 * if not. While a transaction is in progress it does nothing, and every path returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ConditionalLaunch implements Thunk {
    public final int kind;
    public final DatingUiState uiState;
    public final boolean enabled;
    public final ProviderHolder scope;
    public final Thunk fallback;
    public final Animatable2 target;
    public final Thunk action;

    public ConditionalLaunch(DatingUiState uiState, boolean enabled, ProviderHolder scope, Thunk fallback, Animatable2 target, Thunk action, int kind) {
        this.kind = kind;
        this.uiState = uiState;
        this.enabled = enabled;
        this.scope = scope;
        this.fallback = fallback;
        this.target = target;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Thunk action = this.action;
        Animatable2 target = this.target;
        Thunk fallback = this.fallback;
        ProviderHolder scope = this.scope;
        boolean enabled = this.enabled;
        DatingUiState uiState = this.uiState;
        // The three cases differ only in the last AnimatedActionTask argument: kind 0 passes 6,
        // kind 1 passes 8 and any other kind passes 9.
        switch (kind) {
            case 0:
                // The flag is read from uiState at each invoke, so a call made during a
                // transaction is dropped, not queued.
                if (!uiState.isGiftTransactionProcessing) {
                    if (enabled) {
                        LaunchKt.launch(scope, null, new AnimatedActionTask(target, action, null, 6), 3);
                    } else {
                        // fallback runs synchronously here and its result is ignored.
                        fallback.invoke();
                    }
                }
                return unit;
            case 1:
                if (!uiState.isGiftTransactionProcessing) {
                    if (enabled) {
                        LaunchKt.launch(scope, null, new AnimatedActionTask(target, action, null, 8), 3);
                    } else {
                        fallback.invoke();
                    }
                }
                return unit;
            default:
                if (!uiState.isGiftTransactionProcessing) {
                    if (enabled) {
                        LaunchKt.launch(scope, null, new AnimatedActionTask(target, action, null, 9), 3);
                    } else {
                        fallback.invoke();
                    }
                }
                return unit;
        }
    }
}
