/*
 * A zero-argument Kotlin lambda: each invoke hides the paywall, runs onConfirm, and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The gift sheet paywall's confirm: closes the paywall, then runs the sheet's onConfirm. */
public final class PaywallConfirmLambda extends Lambda implements Thunk {
    private final Function0 onConfirm;
    private final MutableState showPaywall;

    public PaywallConfirmLambda(Function0 onConfirm, MutableState showPaywall, int kind) {
        super(0);
        this.onConfirm = onConfirm;
        this.showPaywall = showPaywall;
    }

    @Override
    public Object invoke() {
        // The paywall is hidden before onConfirm runs, so it stays closed even if onConfirm throws
        // or opens something else.
        showPaywall.setValue(Boolean.FALSE);
        onConfirm.invoke();
        return Unit.INSTANCE;
    }
}
