package unnamed;

import androidx.compose.ui.Modifier;

/**
 * Modifier element that exposes its state configuration through getState.
 */
public interface StateProvider extends Modifier.Element {
    StateConfig getState();
}
