/*
 * Holds one listener block with a kind tag and, when asked for its value, hands the block to one
 * of two AnimatorExtensionsKt invokers.
 */
package unnamed;

import com.belrorix.camerakit.internal.AnimatorExtensionsKt;
import com.belrorix.camerakit.internal.ValueProvider5;

/**
 * Runs the block of an animator listener: kind 3 for doOnStart, 4 for doOnEnd.
 */
public final class BlockRunner implements ValueProvider5 {
    public final ValueProvider5 block;
    public final int kind;

    public BlockRunner(ValueProvider5 block, int kind) {
        this.block = block;
        this.kind = kind;
    }

    @Override
    public Object getValue2() {
        // Only kind 3 takes invokeBlock; every other kind, not just 4, falls through to
        // invokeAction.
        if (kind == 3) {
            return AnimatorExtensionsKt.invokeBlock(block);
        }
        return AnimatorExtensionsKt.invokeAction(block);
    }
}
