/*
 * Single-method contract that derives a modifier from a modifier and an alignment.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public interface ModifierTransform {
    Modifier apply(Modifier modifier, Alignment alignment);
}
