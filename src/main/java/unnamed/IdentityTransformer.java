/*
 * ValueMapper2 whose transform returns the very AnimationVector it receives, unchanged.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;

public final class IdentityTransformer implements ValueMapper2 {
    @Override
    public final AnimationVector transform(AnimationVector v) {
        return v;
    }
}
