/*
 * A restart lambda for renderCountText. It stores the balance, the confirm and dismiss callbacks
 * and the changed mask from one call, then calls renderCountText again with them on the composer
 * Compose passes. The second argument only gets a null check.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import com.fennoro.datingapp.data.UserProfile;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes ProfileViews.renderCountText (the count dialog) with the arguments it was called with. */
public final class CountTextUpdate implements Function2 {
    private final int balance;
    private final Function1 onConfirm;
    private final Thunk onDismiss;
    private final int changedFlags;

    public CountTextUpdate(int balance, Function1 onConfirm, Thunk onDismiss, int changedFlags) {
        this.balance = balance;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // ORs in bit 0, Compose's force flag, before ComposeUtils2.updateChangedFlags, so the
        // rerun redraws the dialog instead of skipping it.
        ProfileViews.renderCountText(balance, onConfirm, onDismiss, (Composer) composer, ComposeUtils2.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
