/*
 * Modifier node that makes its element unfocusable by setting canFocus to false whenever focus
 * properties are applied; the focusRequester field is not read here.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusProperties;
import androidx.compose.ui.focus.FocusPropertiesModifierNode;
import androidx.compose.ui.focus.FocusRequester;

public final class ToggleStateCallback extends Modifier.Node implements FocusPropertiesModifierNode {
    public FocusRequester focusRequester;

    @Override
    public final void applyFocusProperties(FocusProperties properties) {
        properties.setCanFocus(false);
    }
}
