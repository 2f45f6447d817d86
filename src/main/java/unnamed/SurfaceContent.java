/*
 * Stores the arguments of one AutoMirroredIcons.a call and repeats that call with the supplied
 * composer each time it is invoked.
 */
package unnamed;

import androidx.compose.ui.Alignment;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SurfaceContent extends Lambda implements Function2 {
    public final Alignment shape;
    public final boolean enabled;
    public final Modifier modifier;
    /**
     * Bits from the original call; invoke ORs in 1 and passes the result through ComposeUtils2.q
     * before each reuse.
     */
    public final int changedFlags;
    public final ComposableLambdaImpl style;
    /**
     * Passed back unchanged on every invoke.
     */
    public final int defaultFlags;

    public SurfaceContent(Modifier modifier, Alignment ebVar, boolean z, ComposableLambdaImpl composableLambdaHolder, int i, int i2) {
        super(2);
        this.modifier = modifier;
        this.shape = ebVar;
        this.enabled = z;
        this.style = composableLambdaHolder;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer)obj;
        ((Number)obj2).intValue();
        int intValue = ComposeUtils2.q(this.changedFlags | 1);
        int defaultFlags = this.defaultFlags;
        AutoMirroredIcons.a(this.modifier, this.shape, this.enabled, this.style, composer, intValue, defaultFlags);
        return Unit.INSTANCE;
    }
}
