package unnamed;

import androidx.compose.ui.Modifier;

/** Compose's Modifier.Node under the name its subclasses here give it. */
public abstract class ModifierNode extends Modifier.Node {
}
