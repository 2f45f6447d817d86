package com.belrorix.camerakit.internal;

/**
 * The lens takes touches: touchHandler (view, motion event) answers whether it handled the event.
 */
public final class TouchHandlerModel extends DisposableKind {
    public final PromptCallback touchHandler;

    public TouchHandlerModel(PromptCallback touchHandler) {
        Preconditions.checkNotNullParameter(touchHandler, "touchHandler");
        this.touchHandler = touchHandler;
    }

    @Override
    public String toString() {
        return "TouchHandler(touchHandler=" + touchHandler + ')';
    }
}
