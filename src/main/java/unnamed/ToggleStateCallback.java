package unnamed;

public final class ToggleStateCallback extends ModifierNode implements FocusPropertiesNode {
    public FocusRequester focusRequester;

    /**
     * Always reports the node as not focusable.
     */
    @Override
    public final void applyFocusProperties(FocusProperties properties) {
        properties.setCanFocus(false);
    }
}
