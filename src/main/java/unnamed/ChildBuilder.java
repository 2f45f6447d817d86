package unnamed;

import androidx.compose.runtime.Composer;

import java.util.ArrayList;
import java.util.List;

/**
 * The child list that ComposableLambda kind 0 fills through a StateUpdater and draws. Nothing
 * creates a ComposableLambda, and the first commit holds no body for the drawing, so it fails plainly.
 */
public final class ChildBuilder {
    public final List items = new ArrayList();

    public void render(ChildParams params, Composer composer, int changed) {
        throw new UnsupportedOperationException("ChildBuilder.render");
    }
}
