package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsConfiguration;

/**
 * Modifier element that exposes its state configuration through getState.
 */
public interface StateProvider extends Modifier.Element {
    SemanticsConfiguration getState();

    /** The state for key (ComposableLambda kind 2, which nothing creates). */
    default ProvidedState resolve(StateKey key, androidx.compose.runtime.Composer composer) {
        throw new UnsupportedOperationException("StateProvider.resolve");
    }
}
