package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsConfiguration;

/**
 * Modifier element that exposes its state configuration through getState.
 */
public interface StateProvider extends Modifier.Element {
    SemanticsConfiguration getState();
}
