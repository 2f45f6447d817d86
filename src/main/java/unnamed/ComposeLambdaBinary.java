/*
 * Two-argument function that repeats a stored composable call with the Composer it receives. kind
 * picks the target: 0 calls crossfade, 1 calls crossfadeTransition, and any other value calls
 * slotLayout. Each call gets the four stored objects, the content lambda and the stored flags with
 * bit 0 set. The first constructor always fixes kind 2, so it serves only the slotLayout path,
 * while the second takes kind from its caller.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ComposeLambdaBinary extends Lambda implements BinaryFunction {

    public final int flags;

    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    public final ComposableLambdaImpl content;

    public final int kind;

    /**
     * Parameter order differs from the second constructor: here content sits between second and
     * third.
     */
    public ComposeLambdaBinary(BinaryFunction first, BinaryFunction second, ComposableLambdaImpl content, BinaryFunction third, BinaryFunction fourth, int flags) {
        super(2);
        this.kind = 2;
        this.first = first;
        this.second = second;
        this.content = content;
        this.third = third;
        this.fourth = fourth;
        this.flags = flags;
    }

    /**
     * For kind 0, first must be a Boolean and fourth a String. For kind 1, first must be an
     * AnimTransition and fourth a Function1, or the casts in invoke fail.
     */
    public ComposeLambdaBinary(Object obj, Modifier modifier2, AnimSpec spec, Object obj2, ComposableLambdaImpl composableLambdaHolder, int i, int i2) {
        super(2);
        this.kind = i2;
        this.first = obj;
        this.second = modifier2;
        this.third = spec;
        this.fourth = obj2;
        this.content = composableLambdaHolder;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        int i2 = this.flags;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                // OR-ing 1 sets the lowest bit before updateChangedFlags; for example, stored
                // flags 6 become 7. The second invoke argument is ignored.
                CrossfadeComposables.crossfade((Boolean) this.first, (Modifier) this.second, (AnimSpec) this.third, (String) this.fourth, this.content, composer, JSTypedArray.updateChangedFlags(i2 | 1));
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                CrossfadeComposables.crossfadeTransition((AnimTransition) this.first, (Modifier) this.second, (AnimSpec) this.third, (Function1) this.fourth, this.content, composer2, JSTypedArray.updateChangedFlags(i2 | 1));
                return unit;
            default:
                Composer composer3 = (Composer) obj;
                SlotLayouts.slotLayout((BinaryFunction) this.first, (BinaryFunction) this.second, this.content, (BinaryFunction) this.third, (BinaryFunction) this.fourth, composer3, JSTypedArray.updateChangedFlags(i2 | 1));
                return unit;
        }
    }
}
