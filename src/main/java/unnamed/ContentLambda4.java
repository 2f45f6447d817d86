/*
 * Acts as a two-argument lambda that, given a Composer, calls h94.d with the values captured at
 * construction and returns Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ContentLambda4 extends Lambda implements Function2 {
    public final Modifier child;
    public final long contentPadding;
    public final int index;
    public final float smoothness;
    public final int thickness;

    /**
     * Argument order differs from field order: the float goes to smoothness and the long to
     * contentPadding.
     */
    public ContentLambda4(Modifier modifier2, float f, long j, int i, int i2) {
        super(2);
        this.child = modifier2;
        this.contentPadding = j;
        this.index = i;
        this.smoothness = f;
        this.thickness = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Sets bit 0 of index before deriving the flags, so an index of 4 becomes 5.
        int updateChangedFlags = ComposeUtils2.updateChangedFlags(this.index | 1);
        h94.d(this.child, this.smoothness, this.contentPadding, composer, updateChangedFlags, this.thickness);
        return Unit.INSTANCE;
    }
}
