/*
 * Holds the arguments of one controlButton call so Compose can rerun it as a two-argument function
 * that receives the composer. Each invoke passes the stored icon, label, callback, modifier, both
 * booleans and slot unchanged, and returns Unit.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DelegatingInvoker implements Function2 {
    public final ImageVector context;
    public final String name;
    public final Thunk callback;
    public final Modifier scope;
    public final boolean animated;
    public final boolean cached;
    public final int flags;
    public final int slot;

    public DelegatingInvoker(ImageVector imageVector, String str, Thunk thunkVar, Modifier modifier2, boolean z, boolean z2, int i, int i2) {
        this.context = imageVector;
        this.name = str;
        this.callback = thunkVar;
        this.scope = modifier2;
        this.animated = z;
        this.cached = z2;
        this.flags = i;
        this.slot = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is ignored and the second is cast to Composer; the lowest bit of
        // flags is forced on before adjustFlags, while slot is passed through as stored.
        CallScreenKt.controlButton(this.context, this.name, this.callback, this.scope, this.animated, this.cached, (Composer) obj, ComposeUtils2.adjustFlags(this.flags | 1), this.slot);
        return Unit.INSTANCE;
    }
}
