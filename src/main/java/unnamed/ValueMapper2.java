/*
 * Maps one animation vector to another through a single transform.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;

public interface ValueMapper2 {
    AnimationVector transform(AnimationVector value);
}
