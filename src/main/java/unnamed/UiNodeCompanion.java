package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** The layout node's companion (ComposeUiNode.Companion) under the short name the app's code reads. */
public final class UiNodeCompanion {
    public static final ComposeUiNode.Companion G1 = ComposeUiNode.Companion;

    private UiNodeCompanion() {
    }
}
